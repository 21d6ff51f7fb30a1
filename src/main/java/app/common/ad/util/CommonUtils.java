/*
 * Starts the ad SDK from one static call whose config sets only the given app id, leaving every
 * other option at the builder's default.
 */
package app.common.ad.util;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public final class CommonUtils {
    /** Starts the CSJ ad SDK for the app id; the outcome goes to the callback. */
    public static void initAdSdk(Context context, String appId, TTAdSdk.InitCallback callback) {
        TTAdSdk.init(context, new TTAdConfig.Builder().appId(appId).build(), callback);
    }
}

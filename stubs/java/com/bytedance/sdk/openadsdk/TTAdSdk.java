// Stand-in for the CSJ ad SDK's entry point TTAdSdk: starts with an app id and reports the outcome
// to the callback at once; nothing is loaded.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

public final class TTAdSdk {
    private static String appId;

    private TTAdSdk() {
    }

    /** Outcome of {@link #init}. */
    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    /** Starts the SDK for the config's app id; without an app id it fails. */
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        if (TextUtils.isEmpty(config.getAppId())) {
            callback.fail(4000, "appId is empty");
            return;
        }
        appId = config.getAppId();
        callback.success();
    }

    /** The app id the SDK was last started with, or null. */
    public static String getAppId() {
        return appId;
    }
}

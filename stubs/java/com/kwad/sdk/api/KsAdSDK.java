// Stand-in for the KS ad SDK's entry point KsAdSDK: starts with the config's app id at once;
// nothing is loaded.
package com.kwad.sdk.api;

import android.content.Context;
import android.text.TextUtils;

public final class KsAdSDK {
    private static String appId;

    private KsAdSDK() {
    }

    /** Starts the SDK; false without an app id. */
    public static boolean init(Context context, SdkConfig config) {
        if (TextUtils.isEmpty(config.appId)) {
            return false;
        }
        appId = config.appId;
        return true;
    }

    /** The app id the SDK was last started with, or null. */
    public static String getAppId() {
        return appId;
    }
}

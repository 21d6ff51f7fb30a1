// Stand-in for the GDT ad SDK's entry point GDTAdSdk: init with an app id, then start, which reports
// to its listener at once; nothing is loaded.
package com.qq.e.comm.managers;

import android.content.Context;
import android.text.TextUtils;

public final class GDTAdSdk {
    private static String appId;

    private GDTAdSdk() {
    }

    /** Outcome of {@link #start}. */
    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    /** Sets the SDK up for an app id without starting it. */
    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    /** Starts the SDK set up by {@link #initWithoutStart}; without an app id it fails. */
    public static void start(OnStartListener listener) {
        if (TextUtils.isEmpty(appId)) {
            listener.onStartFailed(new IllegalStateException("initWithoutStart was not called with an app id"));
            return;
        }
        listener.onStartSuccess();
    }

    /** The app id the SDK was last set up with, or null. */
    public static String getAppId() {
        return appId;
    }
}

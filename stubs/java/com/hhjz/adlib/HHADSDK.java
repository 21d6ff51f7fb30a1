// Stand-in for the ad SDK (com.hhjz.adlib.HHADSDK): shows no ad; each placement reports back at
// once. The ad switch answers off unless a test turns it on.
package com.hhjz.adlib;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;

public final class HHADSDK {
    private static boolean allSwitch;

    private HHADSDK() {
    }

    /** Whether ads are switched on for this app. Off unless {@link #setAllSwitch} turned it on. */
    public static boolean getAllSwitch(Context context) {
        return allSwitch;
    }

    /** Test-only: turns the ad switch on or off (the real SDK reads it from its server). */
    public static void setAllSwitch(boolean on) {
        allSwitch = on;
    }

    /** Interstitial placement: no ad is shown, so it is served and closed at once. */
    public static void loadInner(Activity activity, String adId, String label, ADSDKListener listener) {
        Log.d("ADSDK", "loadInner: " + adId + " " + label);
        if (listener != null) {
            listener.success();
            listener.skip();
        }
    }

    /** Feed placement: the container is cleared (no ad view goes in) and the placement served. */
    public static void loadFeed(Context context, ViewGroup container, String adId, String label, ADSDKListener listener) {
        Log.d("ADSDK", "loadFeed: " + adId + " " + label);
        container.removeAllViews();
        if (listener != null) {
            listener.success();
        }
    }

    /** Splash placement: nothing goes into the container; the splash is served and skipped at once. */
    public static void loadSplash(Activity activity, ViewGroup container, String adId, String label, ADSDKListener listener) {
        Log.d("ADSDK", "loadSplash: " + adId + " " + label);
        container.removeAllViews();
        if (listener != null) {
            listener.success();
            listener.skip();
        }
    }
}

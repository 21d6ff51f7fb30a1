// Stand-in for the mediation adapter's KS express splash ad (KsCustomerExpressSplash): loads and
// shows nothing; holds the handler of its pending messages; dismissal is reported through its base
// class.
package com.promore.custom.ks;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;

public class KsCustomerExpressSplash extends MediationCustomSplashLoader {
    /** Carries the splash's pending messages (code 1). */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    /** Gives the skip listener the ad it belongs to. */
    public static final class SkipAction {
        public final KsCustomerExpressSplash ad;

        public SkipAction(KsCustomerExpressSplash ad) {
            this.ad = ad;
        }
    }
}

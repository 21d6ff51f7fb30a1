// Stand-in for the mediation adapter's CSJ splash ad (CsjCustomerSplash): loads and shows nothing;
// holds the handler of its pending messages; dismissal is reported through its base class.
package com.promore.custom.csj;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;

public class CsjCustomerSplash extends MediationCustomSplashLoader {
    /** Carries the splash's pending messages (code 1). */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    /** Gives the skip listener the ad it belongs to. */
    public static final class SkipAction {
        public final CsjCustomerSplash ad;

        public SkipAction(CsjCustomerSplash ad) {
            this.ad = ad;
        }
    }
}

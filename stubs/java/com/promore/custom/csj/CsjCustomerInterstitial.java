// Stand-in for the mediation adapter's CSJ interstitial ad (CsjCustomerInterstitial): loads and
// shows nothing; holds its dialog and the handler of its pending messages; the close is reported
// through its base class.
package com.promore.custom.csj;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;

public class CsjCustomerInterstitial extends MediationCustomInterstitialLoader {
    /** The dialog the ad is shown in, once there is one. */
    public Dialog mDia;
    /** Carries the interstitial's pending messages (code 1). */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    /** Gives the skip listener the ad it belongs to. */
    public static final class SkipAction {
        public final CsjCustomerInterstitial ad;

        public SkipAction(CsjCustomerInterstitial ad) {
            this.ad = ad;
        }
    }
}

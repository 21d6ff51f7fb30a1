// Stand-in for the mediation adapter's GDT express interstitial ad
// (GdtCustomerExpressInterstitial): loads nothing; holds the ad view (none unless one is handed to
// it), its dialog, and puts the ad view into the container it is shown in.
package com.promore.custom.gdt;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;

public class GdtCustomerExpressInterstitial extends MediationCustomInterstitialLoader {
    /** The loaded ad view; null while nothing is loaded. */
    public View nativeExpressADView;
    /** The dialog the ad is shown in, once there is one. */
    public Dialog mDia;
    /** Whether the interstitial follows a splash (full-screen dialog). */
    public boolean isFromSplash;

    /** Puts the ad view into the container. */
    public void showAd(ViewGroup container) {
        container.removeAllViews();
        container.addView(nativeExpressADView);
    }
}

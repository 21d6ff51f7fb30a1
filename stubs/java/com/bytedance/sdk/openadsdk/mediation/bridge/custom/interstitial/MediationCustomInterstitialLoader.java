// Stand-in for the CSJ mediation SDK's MediationCustomInterstitialLoader: the base of a custom ad
// network interstitial adapter; it records the close reported to it.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial;

import android.util.Log;

public abstract class MediationCustomInterstitialLoader {
    private boolean closed;

    /** Reports that the interstitial was closed. */
    public final void callInterstitialClosed() {
        Log.d("ADSDK", getClass().getSimpleName() + " callInterstitialClosed");
        closed = true;
    }

    /** Whether the interstitial was reported closed. */
    public final boolean isClosed() {
        return closed;
    }
}

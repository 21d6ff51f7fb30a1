// Stand-in for the CSJ mediation SDK's MediationCustomSplashLoader: the base of a custom ad network
// splash adapter; it records the dismissal reported to it.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash;

import android.util.Log;

public abstract class MediationCustomSplashLoader {
    private boolean dismissed;

    /** Reports that the splash ad was dismissed. */
    public final void callSplashAdDismiss() {
        Log.d("ADSDK", getClass().getSimpleName() + " callSplashAdDismiss");
        dismissed = true;
    }

    /** Whether the splash ad was reported dismissed. */
    public final boolean isDismissed() {
        return dismissed;
    }
}

// Stand-in for the CSJ mediation SDK's MediationCustomInitLoader: the base of a custom ad network
// adapter's init; it records the init outcome reported to it.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.util.Log;

public abstract class MediationCustomInitLoader {
    private boolean init;

    /** Reports that the ad network started. */
    public final void callInitSuccess() {
        Log.d("ADSDK", getClass().getSimpleName() + " callInitSuccess");
        init = true;
    }

    /** Whether the ad network reported a successful start. */
    public final boolean isInit() {
        return init;
    }
}

// Stand-in for the mediation adapter's GDT init (GdtCustomerConfig): the init loader the GDT start
// reports to, with the listener that passes the GDT SDK's start outcome on to it.
package com.promore.custom.gdt;

import android.util.Log;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.qq.e.comm.managers.GDTAdSdk;

public class GdtCustomerConfig extends MediationCustomInitLoader {

    /** Passes the GDT SDK's start outcome on to its config. */
    public static final class StartListener implements GDTAdSdk.OnStartListener {
        public final GdtCustomerConfig config;

        public StartListener(GdtCustomerConfig config) {
            this.config = config;
        }

        @Override
        public void onStartSuccess() {
            config.callInitSuccess();
        }

        @Override
        public void onStartFailed(Exception e) {
            Log.e("ADSDK", "GdtCustomerConfig start fail", e);
        }
    }
}

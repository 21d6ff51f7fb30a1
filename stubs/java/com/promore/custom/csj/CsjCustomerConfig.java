// Stand-in for the mediation adapter's CSJ init (CsjCustomerConfig): the init loader the CSJ start
// reports to, with the callback that passes the CSJ SDK's start outcome on to it.
package com.promore.custom.csj;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;

public class CsjCustomerConfig extends MediationCustomInitLoader {

    /** Passes the CSJ SDK's start outcome on to its config. */
    public static final class InitCallback implements TTAdSdk.InitCallback {
        public final CsjCustomerConfig config;

        public InitCallback(CsjCustomerConfig config) {
            this.config = config;
        }

        @Override
        public void success() {
            config.callInitSuccess();
        }

        @Override
        public void fail(int code, String msg) {
            Log.e("ADSDK", "CsjCustomerConfig init fail: " + code + " " + msg);
        }
    }
}

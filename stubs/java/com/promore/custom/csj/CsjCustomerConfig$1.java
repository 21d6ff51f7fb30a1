// Stand-in for the mediation adapter's CSJ start callback ($1 of CsjCustomerConfig): passes the CSJ
// SDK's start outcome on to its config.
package com.promore.custom.csj;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public final class CsjCustomerConfig$1 implements TTAdSdk.InitCallback {
    public final CsjCustomerConfig this$0;

    public CsjCustomerConfig$1(CsjCustomerConfig config) {
        this.this$0 = config;
    }

    @Override
    public void success() {
        this$0.callInitSuccess();
    }

    @Override
    public void fail(int code, String msg) {
        Log.e("ADSDK", "CsjCustomerConfig init fail: " + code + " " + msg);
    }
}

// Stand-in for the mediation adapter's GDT start listener ($1 of GdtCustomerConfig): passes the GDT
// SDK's start outcome on to its config.
package com.promore.custom.gdt;

import android.util.Log;

import com.qq.e.comm.managers.GDTAdSdk;

public final class GdtCustomerConfig$1 implements GDTAdSdk.OnStartListener {
    public final GdtCustomerConfig this$0;

    public GdtCustomerConfig$1(GdtCustomerConfig config) {
        this.this$0 = config;
    }

    @Override
    public void onStartSuccess() {
        this$0.callInitSuccess();
    }

    @Override
    public void onStartFailed(Exception e) {
        Log.e("ADSDK", "GdtCustomerConfig start fail", e);
    }
}

package app.csj.callbacks;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.promore.custom.csj.CsjCustomerConfig;

import app.common.ad.util.CommonUtils;

/**
 * Runnable that starts the CSJ ad SDK for the given app id. The constructor takes (config,
 * initConfig, context), unlike the GDT and KS tasks, which take (config, context, initConfig).
 */
public final class CsjInitTask implements Runnable {
    public final CsjCustomerConfig csjConfig;
    public final Context context;
    public final MediationCustomInitConfig initConfig;

    @Override
    public final void run() {
        CsjCustomerConfig csjConfig = this.csjConfig;
        MediationCustomInitConfig initConfig = this.initConfig;
        Context context = this.context;
        String appId = initConfig.getAppId();
        StringBuilder builder = new StringBuilder("CsjCustomerConfig initializeADN: appId: ");
        builder.append(initConfig.getAppId());
        Log.w("ADSDK", builder.toString());
        // The init outcome goes back through the callback built around csjConfig. This task itself
        // reports nothing.
        CommonUtils.initAdSdk(context, appId, new CsjCustomerConfig.InitCallback(csjConfig));
    }

    public CsjInitTask(CsjCustomerConfig csjConfig2, MediationCustomInitConfig initConfig2, Context context2) {
        this.csjConfig = csjConfig2;
        this.initConfig = initConfig2;
        this.context = context2;
    }
}

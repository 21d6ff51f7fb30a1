/*
 * Runnable that starts the CSJ ad SDK for a mediation custom adapter. run reads the app id from
 * the mediation init config, logs it, and passes it with the context to CommonUtils.initAdSdk.
 */
package app.csj.callbacks;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.promore.custom.csj.CsjCustomerConfig;

import app.common.ad.util.CommonUtils;

public final class CsjInitTask implements Runnable {
    public final CsjCustomerConfig csjConfig;
    public final Context context;
    public final MediationCustomInitConfig initConfig;

    @Override
    public final void run() {
        String appId = initConfig.getAppId();
        Log.w("ADSDK", "CsjCustomerConfig initializeADN: appId: " + initConfig.getAppId());
        // The InitCallback wraps csjConfig, so the init outcome reaches the config object that
        // created this task.
        CommonUtils.initAdSdk(context, appId, new CsjCustomerConfig.InitCallback(csjConfig));
    }

    public CsjInitTask(CsjCustomerConfig csjConfig, MediationCustomInitConfig initConfig, Context context) {
        this.csjConfig = csjConfig;
        this.initConfig = initConfig;
        this.context = context;
    }
}

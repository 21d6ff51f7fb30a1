/*
 * Runnable that initialises KsAdSDK for a mediation custom adapter. It builds an SdkConfig that
 * carries only the app id from the mediation init config, then reports success to the owning
 * KsCustomerConfig.
 */
package app.ks.callbacks;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.promore.custom.ks.KsCustomerConfig;

public final class KsInitTask implements Runnable {
    public final Context context;
    public final KsCustomerConfig ksConfig;
    public final MediationCustomInitConfig initConfig;

    @Override
    public final void run() {
        KsAdSDK.init(context, new SdkConfig.Builder().appId(initConfig.getAppId()).build());
        // callInitSuccess runs on the same thread, straight after KsAdSDK.init returns.
        ksConfig.callInitSuccess();
    }

    public KsInitTask(KsCustomerConfig ksConfig, Context context, MediationCustomInitConfig initConfig) {
        this.ksConfig = ksConfig;
        this.context = context;
        this.initConfig = initConfig;
    }
}

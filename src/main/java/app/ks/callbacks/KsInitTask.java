package app.ks.callbacks;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.promore.custom.ks.KsCustomerConfig;

/**
 * Runnable that starts the KS SDK for the given app id and then reports success to the mediation
 * loader.
 */
public final class KsInitTask implements Runnable {
    public final Context context;
    public final KsCustomerConfig ksConfig;
    public final MediationCustomInitConfig initConfig;

    @Override
    public final void run() {
        MediationCustomInitLoader mediationCustomInitLoader = this.ksConfig;
        Context context2 = this.context;
        MediationCustomInitConfig initConfig2 = this.initConfig;
        KsAdSDK.init(context2, new SdkConfig.Builder().appId(initConfig2.getAppId()).build());
        // Success is reported as soon as KsAdSDK.init returns, on whatever thread runs this task.
        // No init result is inspected.
        mediationCustomInitLoader.callInitSuccess();
    }

    public KsInitTask(KsCustomerConfig ksConfig2, Context context2, MediationCustomInitConfig initConfig2) {
        this.ksConfig = ksConfig2;
        this.context = context2;
        this.initConfig = initConfig2;
    }
}

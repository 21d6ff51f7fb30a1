/*
 * Runnable that brings up the GDT ad SDK for a mediation custom adapter. It initialises the SDK
 * with the context and the mediation app id without starting it, sets the personalized state to 0,
 * then starts the SDK with a StartListener tied to the owning GdtCustomerConfig.
 */
package app.gdt.callbacks;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.promore.custom.gdt.GdtCustomerConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

public final class GdtInitTask implements Runnable {
    public final Context context;
    public final GdtCustomerConfig gdtConfig;
    public final MediationCustomInitConfig initConfig;

    @Override
    public final void run() {
        GDTAdSdk.initWithoutStart(context, initConfig.getAppId());
        // This setting is made after init and before start, so it is already in place when start
        // runs.
        GlobalSetting.setPersonalizedState(0);
        GDTAdSdk.start(new GdtCustomerConfig.StartListener(gdtConfig));
    }

    public GdtInitTask(GdtCustomerConfig gdtConfig, Context context, MediationCustomInitConfig initConfig) {
        this.gdtConfig = gdtConfig;
        this.context = context;
        this.initConfig = initConfig;
    }
}

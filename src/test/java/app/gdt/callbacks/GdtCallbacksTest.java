/*
 * Robolectric tests for GdtInitTask and GdtExpressShowTask. Initialization must pass the app id
 * from MediationCustomInitConfig to GDTAdSdk and mark GdtCustomerConfig initialized. The show task
 * must place the ad view in a shown dialog for a live activity, and do nothing for a destroyed
 * one.
 */
package app.gdt.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.hhjz.adlib.R;
import com.promore.custom.gdt.GdtCustomerConfig;
import com.promore.custom.gdt.GdtCustomerExpressInterstitial;
import com.qq.e.comm.managers.GDTAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GdtCallbacksTest {

    @Test
    public void initTaskStartsTheSdkWithTheConfigAppIdAndReportsSuccess() {
        GdtCustomerConfig config = new GdtCustomerConfig();
        // The arguments come in the order config, context, init config, as for KsInitTask.
        // CsjInitTask takes the init config second.
        new GdtInitTask(config, RuntimeEnvironment.getApplication(), new MediationCustomInitConfig("gdt-7001")).run();
        assertEquals("gdt-7001", GDTAdSdk.getAppId());
        assertTrue(config.isInit());
    }

    @Test
    public void expressShowTaskShowsTheDialogWithTheAdInClContent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GdtCustomerExpressInterstitial ad = new GdtCustomerExpressInterstitial();
        ad.nativeExpressADView = new View(activity);
        new GdtExpressShowTask(ad, activity).run();
        assertTrue(ad.mDia.isShowing());
        // The ad view must sit directly in the dialog's cl_content view, not in some other
        // container.
        assertSame(ad.mDia.findViewById(R.id.cl_content), ad.nativeExpressADView.getParent());
        // Only the ad's own flow closes it.
        ad.mDia.onBackPressed();
        assertTrue(ad.mDia.isShowing());
    }

    @Test
    public void expressShowTaskDoesNothingForADestroyedActivity() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // The activity is destroyed before the task runs. The task must then create no dialog and
        // must leave the ad view without a parent.
        controller.destroy();
        GdtCustomerExpressInterstitial ad = new GdtCustomerExpressInterstitial();
        ad.nativeExpressADView = new View(controller.get());
        new GdtExpressShowTask(ad, controller.get()).run();
        assertNull(ad.mDia);
        assertNull(ad.nativeExpressADView.getParent());
    }
}

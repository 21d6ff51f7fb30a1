/*
 * Robolectric tests for the Ks init task and its four skip listeners, which cover plain and
 * express splash and interstitial ads. Init must pass the app id to KsAdSDK and mark the config
 * initialized. Every skip must report dismissal or close, hide any shown dialog and drop message 1
 * from the ad's handler. The click helper queues that message, clicks and checks its removal.
 */
package app.ks.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.promore.custom.ks.KsCustomerConfig;
import com.promore.custom.ks.KsCustomerExpressInterstitial;
import com.promore.custom.ks.KsCustomerExpressSplash;
import com.promore.custom.ks.KsCustomerInterstitial;
import com.promore.custom.ks.KsCustomerSplash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KsCallbacksTest {

    @Test
    public void initTaskStartsTheSdkWithTheConfigAppIdAndReportsSuccess() {
        KsCustomerConfig config = new KsCustomerConfig();
        // The arguments come in the same order as for GdtInitTask: config, context, then the
        // MediationCustomInitConfig holding the id.
        new KsInitTask(config, RuntimeEnvironment.getApplication(), new MediationCustomInitConfig("ks-9001")).run();
        assertEquals("ks-9001", KsAdSDK.getAppId());
        assertTrue(config.isInit());
    }

    @Test
    public void splashSkipsReportDismissalAndDropQueuedMessages() {
        KsCustomerSplash splash = new KsCustomerSplash();
        KsCustomerExpressSplash express = new KsCustomerExpressSplash();
        // click already asserts after each click that the message is gone, so the checks below
        // only cover the state the ads report.
        click(new KsSplashSkipListener(new KsCustomerSplash.SkipAction(splash)), splash.mHandler);
        click(new KsExpressSplashSkipListener(new KsCustomerExpressSplash.SkipAction(express)), express.mHandler);
        assertTrue(splash.isDismissed());
        assertTrue(express.isDismissed());
    }

    @Test
    public void interstitialSkipsDismissTheDialogAndReportClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        KsCustomerInterstitial inter = new KsCustomerInterstitial();
        KsCustomerExpressInterstitial express = new KsCustomerExpressInterstitial();
        // Each dialog is shown first, so isShowing being false afterwards comes from the skip and
        // not from a dialog that never opened.
        inter.mDia = new Dialog(activity);
        inter.mDia.show();
        express.mDia = new Dialog(activity);
        express.mDia.show();
        click(new KsInterstitialSkipListener(new KsCustomerInterstitial.SkipAction(inter)), inter.mHandler);
        click(new KsExpressInterstitialSkipListener(new KsCustomerExpressInterstitial.SkipAction(express)), express.mHandler);
        assertFalse(inter.mDia.isShowing());
        assertFalse(express.mDia.isShowing());
        assertTrue(inter.isClosed());
        assertTrue(express.isClosed());
    }

    /** Queues a message, clicks a view with the listener and checks the message is gone. */
    private static void click(View.OnClickListener listener, Handler handler) {
        // The 5000 ms delay keeps the message pending while the test runs, so hasMessages(1) being
        // false shows the listener removed it.
        handler.sendEmptyMessageDelayed(1, 5000);
        View skip = new View(RuntimeEnvironment.getApplication());
        // The listener is reached through performClick, the same path a tap takes.
        skip.setOnClickListener(listener);
        skip.performClick();
        assertFalse(handler.hasMessages(1));
    }
}

/*
 * Robolectric tests of the Csj task and skip listeners. Each test builds the target object, then
 * either runs the task or clicks with the listener. It checks the state the object reports and
 * that message 1, queued on the ad's mHandler, was removed.
 */
package app.csj.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.promore.custom.csj.CsjCustomerConfig;
import com.promore.custom.csj.CsjCustomerInterstitial;
import com.promore.custom.csj.CsjCustomerSplash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CsjCallbacksTest {

    @Test
    public void initTaskStartsTheSdkWithTheConfigAppIdAndReportsSuccess() {
        CsjCustomerConfig config = new CsjCustomerConfig();
        // The app id travels inside MediationCustomInitConfig. The assertions check that it
        // reached TTAdSdk and that the config reports itself initialized.
        new CsjInitTask(config, new MediationCustomInitConfig("csj-5001"), RuntimeEnvironment.getApplication()).run();
        assertEquals("csj-5001", TTAdSdk.getAppId());
        assertTrue(config.isInit());
    }

    @Test
    public void splashSkipReportsDismissalAndDropsQueuedMessages() {
        CsjCustomerSplash ad = new CsjCustomerSplash();
        // The 5000 ms delay keeps the message pending during the test, so its absence afterwards
        // shows the skip removed it.
        ad.mHandler.sendEmptyMessageDelayed(1, 5000);
        View skip = new View(RuntimeEnvironment.getApplication());
        // The listener wraps a SkipAction for this ad, and performClick goes through the normal
        // view click path.
        skip.setOnClickListener(new CsjSplashSkipListener(new CsjCustomerSplash.SkipAction(ad)));
        skip.performClick();
        assertTrue(ad.isDismissed());
        assertFalse(ad.mHandler.hasMessages(1));
    }

    @Test
    public void interstitialSkipDismissesTheDialogReportsCloseAndDropsQueuedMessages() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CsjCustomerInterstitial ad = new CsjCustomerInterstitial();
        ad.mDia = new Dialog(activity);
        ad.mDia.show();
        ad.mHandler.sendEmptyMessageDelayed(1, 5000);
        View skip = new View(activity);
        skip.setOnClickListener(new CsjInterstitialSkipListener(new CsjCustomerInterstitial.SkipAction(ad)));
        skip.performClick();
        assertFalse(ad.mDia.isShowing());
        assertTrue(ad.isClosed());
        assertFalse(ad.mHandler.hasMessages(1));
    }

    @Test
    public void interstitialSkipWithoutDialogStillReportsClose() {
        CsjCustomerInterstitial ad = new CsjCustomerInterstitial();
        ad.mHandler.sendEmptyMessageDelayed(1, 5000);
        // onClick is called directly with a null view, so the listener works without the clicked
        // view. The close is still reported when mDia was never set.
        new CsjInterstitialSkipListener(new CsjCustomerInterstitial.SkipAction(ad)).onClick(null);
        assertTrue(ad.isClosed());
        assertFalse(ad.mHandler.hasMessages(1));
    }
}

/*
 * Click listener for the skip control of a KS splash ad. It reports the splash as dismissed
 * through the ad and then drops any message with what 1 queued on the ad's handler.
 */
package app.ks.callbacks;

import android.util.Log;
import android.view.View;

import com.promore.custom.ks.KsCustomerSplash;

public final class KsSplashSkipListener implements View.OnClickListener {
    public final KsCustomerSplash.SkipAction skipAction;

    @Override
    public final void onClick(View view) {
        Log.d("ADSDK", "callSplashAdSkip: ");
        skipAction.ad.callSplashAdDismiss();
        skipAction.ad.mHandler.removeMessages(1);
    }

    public KsSplashSkipListener(KsCustomerSplash.SkipAction skipAction) {
        this.skipAction = skipAction;
    }
}

/*
 * Click listener for the skip control of a CSJ splash ad. It reports the splash as dismissed
 * through the ad, then drops any message with what 1 still queued on the ad's handler.
 */
package app.csj.callbacks;

import android.util.Log;
import android.view.View;

import com.promore.custom.csj.CsjCustomerSplash;

public final class CsjSplashSkipListener implements View.OnClickListener {
    public final CsjCustomerSplash.SkipAction skipAction;

    @Override
    public final void onClick(View view) {
        Log.d("ADSDK", "callSplashAdSkip: ");
        skipAction.ad.callSplashAdDismiss();
        skipAction.ad.mHandler.removeMessages(1);
    }

    public CsjSplashSkipListener(CsjCustomerSplash.SkipAction skipAction) {
        this.skipAction = skipAction;
    }
}

/*
 * Click listener for the skip control of a CSJ interstitial. It dismisses the ad's dialog if one
 * exists, reports the close through the ad, and then clears pending messages from the ad's
 * handler.
 */
package app.csj.callbacks;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.promore.custom.csj.CsjCustomerInterstitial;

public final class CsjInterstitialSkipListener implements View.OnClickListener {
    public final CsjCustomerInterstitial.SkipAction skipAction;

    @Override
    public final void onClick(View view) {
        Log.d("ADSDK", "callSplashAdSkip: ");
        Dialog dialog = skipAction.ad.mDia;
        if (dialog != null) {
            dialog.dismiss();
        }
        skipAction.ad.callInterstitialClosed();
        // Drops any still-queued message with what 1, so it is not handled after the skip.
        skipAction.ad.mHandler.removeMessages(1);
    }

    public CsjInterstitialSkipListener(CsjCustomerInterstitial.SkipAction skipAction) {
        this.skipAction = skipAction;
    }
}

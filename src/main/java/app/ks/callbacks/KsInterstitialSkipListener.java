/*
 * Click listener for the skip control of a KS interstitial. It dismisses the ad's dialog if one
 * exists, reports the close through the ad, and then clears pending messages from the ad's
 * handler.
 */
package app.ks.callbacks;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.promore.custom.ks.KsCustomerInterstitial;

public final class KsInterstitialSkipListener implements View.OnClickListener {
    public final KsCustomerInterstitial.SkipAction skipAction;

    @Override
    public final void onClick(View view) {
        Log.d("ADSDK", "callSplashAdSkip: ");
        Dialog dialog = skipAction.ad.mDia;
        if (dialog != null) {
            dialog.dismiss();
        }
        skipAction.ad.callInterstitialClosed();
        // A queued message with what 1 is removed, so it is not handled after the close.
        skipAction.ad.mHandler.removeMessages(1);
    }

    public KsInterstitialSkipListener(KsCustomerInterstitial.SkipAction skipAction) {
        this.skipAction = skipAction;
    }
}

/*
 * Click listener for the skip control of a KS express interstitial. It dismisses the ad's dialog
 * when one is present, reports the interstitial as closed through the ad, and then removes pending
 * messages from the ad's handler.
 */
package app.ks.callbacks;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.promore.custom.ks.KsCustomerExpressInterstitial;

public final class KsExpressInterstitialSkipListener implements View.OnClickListener {
    public final KsCustomerExpressInterstitial.SkipAction skipAction;

    @Override
    public final void onClick(View view) {
        Log.d("ADSDK", "callSplashAdSkip: ");
        Dialog dialog = skipAction.ad.mDia;
        if (dialog != null) {
            dialog.dismiss();
        }
        skipAction.ad.callInterstitialClosed();
        // Any message with what 1 still waiting on the handler is discarded, so it is not handled
        // after the close.
        skipAction.ad.mHandler.removeMessages(1);
    }

    public KsExpressInterstitialSkipListener(KsCustomerExpressInterstitial.SkipAction skipAction) {
        this.skipAction = skipAction;
    }
}

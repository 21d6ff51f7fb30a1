package app.ks.callbacks;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.promore.custom.ks.KsCustomerInterstitial;

/**
 * Skip button for a KS interstitial: closes the dialog, reports the close and clears pending
 * messages.
 */
public final class KsInterstitialSkipListener implements View.OnClickListener {
    public final KsCustomerInterstitial.SkipAction skipAction;

    @Override
    public final void onClick(View view) {
        KsCustomerInterstitial.SkipAction skipAction2 = this.skipAction;
        Log.d("ADSDK", "callSplashAdSkip: ");
        Dialog dialog = skipAction2.ad.mDia;
        // mDia may be null if the dialog was never created, so guard before dismissing.
        if (dialog != null) {
            dialog.dismiss();
        }
        skipAction2.ad.callInterstitialClosed();
        // Queued messages with code 1 are dropped so none fire after the close.
        skipAction2.ad.mHandler.removeMessages(1);
    }

    public KsInterstitialSkipListener(KsCustomerInterstitial.SkipAction callback) {
        this.skipAction = callback;
    }
}

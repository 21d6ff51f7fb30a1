package app.ks.callbacks;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.promore.custom.ks.KsCustomerInterstitial$2;

/**
 * Skip button for a KS interstitial: closes the dialog, reports the close and clears pending
 * messages.
 */
public final class KsInterstitialSkipListener implements View.OnClickListener {
    public final KsCustomerInterstitial$2 skipAction;

    @Override
    public final void onClick(View view) {
        KsCustomerInterstitial$2 skipAction2 = this.skipAction;
        Log.d("ADSDK", "callSplashAdSkip: ");
        Dialog dialog = skipAction2.this$0.mDia;
        // mDia may be null if the dialog was never created, so guard before dismissing.
        if (dialog != null) {
            dialog.dismiss();
        }
        skipAction2.this$0.callInterstitialClosed();
        // Queued messages with code 1 are dropped so none fire after the close.
        skipAction2.this$0.mHandler.removeMessages(1);
    }

    public KsInterstitialSkipListener(KsCustomerInterstitial$2 callback) {
        this.skipAction = callback;
    }
}

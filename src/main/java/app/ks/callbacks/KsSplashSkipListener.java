package app.ks.callbacks;

import android.util.Log;
import android.view.View;

import com.promore.custom.ks.KsCustomerSplash$2;

/**
 * Skip button for a KS splash ad: reports dismissal and clears queued handler messages.
 */
public final class KsSplashSkipListener implements View.OnClickListener {
    public final KsCustomerSplash$2 skipAction;

    @Override
    public final void onClick(View view) {
        KsCustomerSplash$2 skipAction2 = this.skipAction;
        Log.d("ADSDK", "callSplashAdSkip: ");
        skipAction2.this$0.callSplashAdDismiss();
        // Messages with code 1 are removed so they are not delivered after dismissal.
        skipAction2.this$0.mHandler.removeMessages(1);
    }

    public KsSplashSkipListener(KsCustomerSplash$2 callback) {
        this.skipAction = callback;
    }
}

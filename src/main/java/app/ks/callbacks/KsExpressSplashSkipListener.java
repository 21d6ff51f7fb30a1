package app.ks.callbacks;

import android.util.Log;
import android.view.View;

import com.promore.custom.ks.KsCustomerExpressSplash$2;

/**
 * Skip button for a KS express splash ad: reports dismissal, then drops pending handler messages.
 */
public final class KsExpressSplashSkipListener implements View.OnClickListener {
    public final KsCustomerExpressSplash$2 skipAction;

    @Override
    public final void onClick(View view) {
        KsCustomerExpressSplash$2 skipAction2 = this.skipAction;
        Log.d("ADSDK", "callSplashAdSkip: ");
        skipAction2.this$0.callSplashAdDismiss();
        // Removing messages with code 1 keeps them from arriving after dismissal.
        skipAction2.this$0.mHandler.removeMessages(1);
    }

    public KsExpressSplashSkipListener(KsCustomerExpressSplash$2 callback) {
        this.skipAction = callback;
    }
}

package app.csj.callbacks;

import android.util.Log;
import android.view.View;

import com.promore.custom.csj.CsjCustomerSplash$2;

/**
 * Skip button for a CSJ splash ad: reports dismissal, then clears queued handler messages.
 */
public final class CsjSplashSkipListener implements View.OnClickListener {
    public final CsjCustomerSplash$2 skipAction;

    @Override
    public final void onClick(View view) {
        CsjCustomerSplash$2 skipAction2 = this.skipAction;
        Log.d("ADSDK", "callSplashAdSkip: ");
        skipAction2.this$0.callSplashAdDismiss();
        // Removing messages with code 1 stops them from being delivered after dismissal.
        skipAction2.this$0.mHandler.removeMessages(1);
    }

    public CsjSplashSkipListener(CsjCustomerSplash$2 callback) {
        this.skipAction = callback;
    }
}

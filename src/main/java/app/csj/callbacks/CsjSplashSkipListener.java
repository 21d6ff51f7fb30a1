package app.csj.callbacks;

import android.util.Log;
import android.view.View;

import com.promore.custom.csj.CsjCustomerSplash;

/**
 * Skip button for a CSJ splash ad: reports dismissal, then clears queued handler messages.
 */
public final class CsjSplashSkipListener implements View.OnClickListener {
    public final CsjCustomerSplash.SkipAction skipAction;

    @Override
    public final void onClick(View view) {
        CsjCustomerSplash.SkipAction skipAction2 = this.skipAction;
        Log.d("ADSDK", "callSplashAdSkip: ");
        skipAction2.ad.callSplashAdDismiss();
        // Removing messages with code 1 stops them from being delivered after dismissal.
        skipAction2.ad.mHandler.removeMessages(1);
    }

    public CsjSplashSkipListener(CsjCustomerSplash.SkipAction callback) {
        this.skipAction = callback;
    }
}

/*
 * Click listener for the skip control of a KS express splash ad. It reports the splash as
 * dismissed through the ad and then removes any message with what 1 still queued on the ad's
 * handler.
 */
package app.ks.callbacks;

import android.util.Log;
import android.view.View;

import com.promore.custom.ks.KsCustomerExpressSplash;

public final class KsExpressSplashSkipListener implements View.OnClickListener {
    public final KsCustomerExpressSplash.SkipAction skipAction;

    @Override
    public final void onClick(View view) {
        Log.d("ADSDK", "callSplashAdSkip: ");
        skipAction.ad.callSplashAdDismiss();
        skipAction.ad.mHandler.removeMessages(1);
    }

    public KsExpressSplashSkipListener(KsCustomerExpressSplash.SkipAction skipAction) {
        this.skipAction = skipAction;
    }
}

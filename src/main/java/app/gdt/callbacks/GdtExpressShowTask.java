package app.gdt.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hhjz.adlib.R;
import com.promore.custom.gdt.GdtCustomerExpressInterstitial;

/**
 * Builds the dialog for a GDT express interstitial and shows the ad inside it.
 */
public final class GdtExpressShowTask implements Runnable {
    public final Activity activity;
    public final GdtCustomerExpressInterstitial interstitial;

    @Override
    public final void run() {
        GdtCustomerExpressInterstitial interstitial2 = this.interstitial;
        Activity activity2 = this.activity;
        // Does nothing if the ad view was never loaded or the activity is gone. A dialog cannot be
        // shown on a destroyed activity.
        if (interstitial2.nativeExpressADView != null && activity2 != null && !activity2.isDestroyed()) {
            Log.d("ADSDK", "context: " + activity2);
            // Splash-originated interstitials use their own dialog style, and the window setup
            // below follows the same flag.
            interstitial2.mDia = new Dialog(activity2, interstitial2.isFromSplash ? R.style.hhAdInterSplashDialog : R.style.hhAdDialog);
            View inflate = LayoutInflater.from(activity2).inflate(R.layout.adlib_custom_feed_dialog, null);
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.cl_content);
            Window window = interstitial2.mDia.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = -1;
            attributes.height = -1;
            if (interstitial2.isFromSplash) {
                window.addFlags(Integer.MIN_VALUE);
                window.clearFlags(67108864);
                window.setStatusBarColor(0);
                window.setLayout(-1, -1);
            } else {
                window.setBackgroundDrawableResource(R.color.adlib_translate_color);
                window.setAttributes(attributes);
            }
            // The dialog is shown before its content is set. The ad is placed only after the
            // layout is attached.
            interstitial2.mDia.show();
            interstitial2.mDia.setContentView(inflate);
            // The dialog cannot be dismissed by back or an outside touch, so it closes only
            // through the ad's own flow.
            interstitial2.mDia.setCancelable(false);
            interstitial2.mDia.setCanceledOnTouchOutside(false);
            Log.d("ADSDK", "showAd: ");
            // cl_content from the inflated layout is the container the ad view is placed into.
            interstitial2.showAd(constraintLayout);
        }
    }

    public GdtExpressShowTask(GdtCustomerExpressInterstitial gdtCustomerExpressInterstitial, Activity activity2) {
        this.interstitial = gdtCustomerExpressInterstitial;
        this.activity = activity2;
    }
}

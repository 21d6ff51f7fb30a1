/*
 * Runnable that presents a loaded GDT express interstitial inside a full-screen dialog built on
 * the given activity. The new dialog is stored in the interstitial's mDia field, and the
 * cl_content container from the inflated layout is handed to interstitial.showAd. Nothing happens
 * unless the express view exists and the activity is still alive.
 */
package app.gdt.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hhjz.adlib.R;
import com.promore.custom.gdt.GdtCustomerExpressInterstitial;

public final class GdtExpressShowTask implements Runnable {
    public final Activity activity;
    public final GdtCustomerExpressInterstitial interstitial;

    @Override
    public final void run() {
        // Returns silently when the express view is absent or the activity is null or destroyed. A
        // dialog cannot be attached to the window of a destroyed activity.
        if (interstitial.nativeExpressADView != null && activity != null && !activity.isDestroyed()) {
            Log.d("ADSDK", "context: " + activity);
            // Interstitials that come from a splash get a different dialog theme from ordinary
            // ones.
            interstitial.mDia = new Dialog(activity, interstitial.isFromSplash ? R.style.hhAdInterSplashDialog : R.style.hhAdDialog);
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.adlib_custom_feed_dialog, null);
            ConstraintLayout constraintLayout = dialogView.findViewById(R.id.cl_content);
            Window window = interstitial.mDia.getWindow();
            // Clearing the decor padding lets the content reach the window edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            // Splash case: the window draws the system bar backgrounds behind a transparent status
            // bar, and setLayout sizes it to match the parent in both directions.
            if (interstitial.isFromSplash) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.TRANSPARENT);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            } else {
                // Ordinary case: the background comes from the adlib_translate_color resource, and
                // the match-parent width and height are written back with setAttributes.
                window.setBackgroundDrawableResource(R.color.adlib_translate_color);
                window.setAttributes(attributes);
            }
            // The dialog is shown before its content view is set. Back press and outside touches
            // cannot cancel it, so closing it is left to code that calls dismiss on mDia.
            interstitial.mDia.show();
            interstitial.mDia.setContentView(dialogView);
            interstitial.mDia.setCancelable(false);
            interstitial.mDia.setCanceledOnTouchOutside(false);
            Log.d("ADSDK", "showAd: ");
            interstitial.showAd(constraintLayout);
        }
    }

    public GdtExpressShowTask(GdtCustomerExpressInterstitial interstitial, Activity activity) {
        this.interstitial = interstitial;
        this.activity = activity;
    }
}

/*
 * Click handler for the agree button on the guide screen. It reaches the GuideActivity through the
 * adapter's callback and writes agree=true to the JUZHEN_Account_DATA preferences. It then opens
 * HomeSplashActivity when HHADSDK.getAllSwitch is on, otherwise MainActivity, and finishes the
 * guide in both cases.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.hhjz.adlib.HHADSDK;
import com.alrolix.mfrlb.adapter.GuideAdapter;
import com.alrolix.mfrlb.ui.GuideActivity;
import com.alrolix.mfrlb.ui.HomeSplashActivity;
import com.alrolix.mfrlb.ui.MainActivity;

import app.main.GuideItemListener;

public final class GuideAgreeListener implements View.OnClickListener {
    public final GuideAdapter adapter;

    public GuideAgreeListener(GuideAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The cast throws ClassCastException if the adapter's callback is any type other than
        // GuideItemListener.
        GuideItemListener guideItemListener = (GuideItemListener) this.adapter.callback;

        GuideActivity activity = guideItemListener.activity;
        SharedPreferences.Editor edit = activity.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit();
        edit.putBoolean("agree", true);
        // commit writes synchronously, so the flag is stored before the next activity is launched.
        edit.commit();
        if (HHADSDK.getAllSwitch(activity)) {
            activity.startActivity(new Intent(activity, HomeSplashActivity.class));
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        activity.finish();
    }
}

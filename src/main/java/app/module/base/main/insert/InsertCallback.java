/*
 * Links the SDK's interstitial outcome back to MoreActivity's scheduling. With InsertRunnable it
 * forms a loop that repeats as long as the activity keeps scheduling.
 */
package app.module.base.main.insert;

import com.alrolix.mfrlb.ui.luopan.MoreActivity;
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;

/**
 * The compass detail's interstitial callback: once the interstitial ends (closed or failed), the
 * next one is scheduled.
 */
public final class InsertCallback implements ADSDKListener {
    public final MoreActivity activity;

    public InsertCallback(MoreActivity moreActivity) {
        this.activity = moreActivity;
    }

    /**
     * A loaded ad needs no action; the loop continues only from error or skip.
     */
    @Override
    public final void success() {
    }

    @Override
    public final void error(int errId, String errMsg) {
        // Rescheduling on failure keeps the loop going even when no ad could be loaded.
        activity.scheduleDelayedInsert();
    }

    @Override
    public final void show() {
    }

    @Override
    public final void skip() {
        activity.scheduleDelayedInsert();
    }
}

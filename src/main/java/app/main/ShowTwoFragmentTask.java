/*
 * Runnable that hands a day in milliseconds to the almanac fragment and has it run its calendar
 * work, if that page is ready.
 */
package app.main;

import com.alrolix.mfrlb.ui.MainActivity;
import com.alrolix.mfrlb.ui.two.TwoFragment;

/**
 * Posted once the main screen has switched to the almanac page: shows the day {@code time} there.
 */
public final class ShowTwoFragmentTask implements Runnable {
    public final MainActivity activity;
    public final long time;

    public ShowTwoFragmentTask(MainActivity activity, long time) {
        this.activity = activity;
        this.time = time;
    }

    @Override
    public final void run() {
        // Index 1 of the activity's fragment list must be a TwoFragment; anything else there makes
        // the cast throw ClassCastException.
        TwoFragment fragment = (TwoFragment) activity.fragments.get(1);
        // The page's view must exist, and runCalendarTasks needs a positive day.
        if (fragment.getView() != null && time > 0L) {
            fragment.lastTimeMillis = time;
            fragment.runCalendarTasks();
        }
    }
}

/*
 * Moves the fragment's selected day when the observed value changes: 1 steps back one calendar
 * day, 2 steps forward one, and null or any other value is ignored. lastTimeMillis is updated
 * before runCalendarTasks so the reload uses the new day.
 */
package ui.two.tasks;

import androidx.lifecycle.Observer;

import com.alrolix.mfrlb.ui.two.TwoFragment;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class TwoDateChangeObserver implements Observer<Integer> {

    public final TwoFragment fragment;

    public TwoDateChangeObserver(TwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Integer t) {
        if (t != null && t == 1) {
            GregorianCalendar gc = new GregorianCalendar();
            gc.setTimeInMillis(fragment.lastTimeMillis);
            // Calendar.add carries across month and year borders, so stepping back from the first
            // of a month lands on the previous month's last day.
            gc.add(Calendar.DATE, -1);
            fragment.lastTimeMillis = gc.getTimeInMillis();
            fragment.runCalendarTasks();

        } else if (t != null && t == 2) {
            GregorianCalendar gc = new GregorianCalendar();
            gc.setTimeInMillis(fragment.lastTimeMillis);
            gc.add(Calendar.DATE, 1);
            fragment.lastTimeMillis = gc.getTimeInMillis();
            fragment.runCalendarTasks();
        }
    }
}

/*
 * Opens AddScheduleActivity for a new schedule when the observed value is 1.
 */
package app.schedule.listener;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.alrolix.mfrlb.ui.schedule.AddScheduleActivity;
import com.alrolix.mfrlb.ui.schedule.ScheduleFragment;

import java.io.Serializable;

public final class OpenAddScheduleObserver implements Observer<Integer> {
    public final ScheduleFragment fragment;

    public OpenAddScheduleObserver(ScheduleFragment scheduleFragment) {
        this.fragment = scheduleFragment;
    }

    @Override
    public final void onChanged(Integer obj) {
        // Null and every value other than 1 are ignored. The null check also keeps the unboxing in
        // the comparison from throwing.
        if (obj != null && obj == 1) {
            Context context = fragment.requireContext();
            Intent intent = new Intent(context, AddScheduleActivity.class);
            // Puts an explicit null under "bean". The Serializable cast selects one putExtra
            // overload, since a bare null would match several.
            intent.putExtra("bean", (Serializable) null);
            context.startActivity(intent);
        }
    }
}

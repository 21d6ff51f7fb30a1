/*
 * Drives the end picker's visibility from a Boolean flag, reaching the view through the activity's
 * binding on each change.
 */
package app.schedule.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.alrolix.mfrlb.ui.schedule.AddScheduleActivity;

/**
 * Shows the end picker only while the value is TRUE. Null or FALSE hides it with GONE.
 */
public final class AddScheduleEndPickerObserver implements Observer<Boolean> {
    public final AddScheduleActivity activity;

    public AddScheduleEndPickerObserver(AddScheduleActivity addScheduleActivity) {
        this.activity = addScheduleActivity;
    }

    @Override
    public final void onChanged(Boolean obj) {
        // Boolean.TRUE.equals needs no unboxing, so a null value takes the else branch instead of
        // throwing.
        if (Boolean.TRUE.equals(obj)) {
            activity.binding.endTimePicker.setVisibility(View.VISIBLE);
        } else {
            activity.binding.endTimePicker.setVisibility(View.GONE);
        }
    }
}

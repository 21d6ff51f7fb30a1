/*
 * Drives the start picker's visibility from a Boolean flag, reaching the view through the
 * activity's binding each time the flag changes; it mirrors the end-picker observer.
 */
package app.schedule.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.alrolix.mfrlb.ui.schedule.AddScheduleActivity;

/**
 * Shows the start picker only while the value is TRUE. Null or FALSE hides it with GONE, so it takes
 * no layout space.
 */
public final class AddScheduleStartPickerObserver implements Observer<Boolean> {
    public final AddScheduleActivity activity;

    public AddScheduleStartPickerObserver(AddScheduleActivity addScheduleActivity) {
        this.activity = addScheduleActivity;
    }

    @Override
    public final void onChanged(Boolean obj) {
        // TRUE.equals is the null-proof test; unboxing obj directly would throw when the value is
        // null.
        if (Boolean.TRUE.equals(obj)) {
            activity.binding.startTimePicker.setVisibility(View.VISIBLE);
        } else {
            activity.binding.startTimePicker.setVisibility(View.GONE);
        }
    }
}

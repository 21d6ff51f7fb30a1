package app.schedule.listener;

import androidx.lifecycle.Observer;

import com.alrolix.mfrlb.ui.schedule.AddScheduleActivity;
import app.reminder.DateTimeUtils;

/**
 * Reacts only to true. False leaves startMillis, endMillis and both date labels untouched.
 */
public final class AddScheduleDateObserver implements Observer<Boolean> {
    public final AddScheduleActivity activity;

    public AddScheduleDateObserver(AddScheduleActivity addScheduleActivity) {
        this.activity = addScheduleActivity;
    }

    @Override
    public final void onChanged(Boolean obj) {
        if (obj) {
            // Snap the range to whole days and refresh both labels
            activity.startMillis = DateTimeUtils.toDayStart(activity.startMillis);
            activity.endMillis = DateTimeUtils.toDayEnd(activity.endMillis);
            // The labels are set after snapping, so they show the adjusted day bounds, not the raw
            // picked times.
            activity.binding.startTimeText.setText(DateTimeUtils.format(activity.startMillis));
            activity.binding.endTimeText.setText(DateTimeUtils.format(activity.endMillis));
        }
    }
}

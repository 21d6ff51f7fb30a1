/*
 * A bound action that flips the add screen's whole-day flag with a read and then a write on the
 * calling thread.
 */
package app.schedule.listener;

import androidx.lifecycle.MutableLiveData;

import com.alrolix.mfrlb.ui.schedule.AddScheduleViewModel;

import mvvm.binding.Action;

/**
 * Inverts wholeDay. The flag must already hold a non-null value, because negating it unboxes it.
 */
public final class ToggleWholeDayAction implements Action {
    public final AddScheduleViewModel viewModel;

    public ToggleWholeDayAction(AddScheduleViewModel addScheduleViewModel) {
        this.viewModel = addScheduleViewModel;
    }

    @Override
    public final void call() {
        MutableLiveData<Boolean> flag = viewModel.getWholeDay();
        Boolean value = flag.getValue();
        // For example, false becomes true. setValue notifies the flag's active observers before
        // returning, on the main thread.
        flag.setValue(!value);
    }
}

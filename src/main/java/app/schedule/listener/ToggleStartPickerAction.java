/*
 * A bound action that flips the add screen's start-picker flag with a read and then a write on the
 * calling thread.
 */
package app.schedule.listener;

import androidx.lifecycle.MutableLiveData;

import com.alrolix.mfrlb.ui.schedule.AddScheduleViewModel;

import mvvm.binding.Action;

/**
 * Inverts startPickerShown. The flag must already hold a non-null value, because negating it unboxes it.
 */
public final class ToggleStartPickerAction implements Action {
    public final AddScheduleViewModel viewModel;

    public ToggleStartPickerAction(AddScheduleViewModel addScheduleViewModel) {
        this.viewModel = addScheduleViewModel;
    }

    @Override
    public final void call() {
        MutableLiveData<Boolean> flag = viewModel.getStartPickerShown();
        Boolean value = flag.getValue();
        // For example, true becomes false. setValue hands the new value to active observers before
        // returning, so the picker observer reacts at once.
        flag.setValue(!value);
    }
}

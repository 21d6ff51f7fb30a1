/*
 * A bound action that flips the add screen's end-picker flag with a read and then a write on the
 * calling thread.
 */
package app.schedule.listener;

import androidx.lifecycle.MutableLiveData;

import com.alrolix.mfrlb.ui.schedule.AddScheduleViewModel;

import mvvm.binding.Action;

/**
 * Inverts endPickerShown. The flag must already hold a non-null value, because negating it unboxes it.
 */
public final class ToggleEndPickerAction implements Action {
    public final AddScheduleViewModel viewModel;

    public ToggleEndPickerAction(AddScheduleViewModel addScheduleViewModel) {
        this.viewModel = addScheduleViewModel;
    }

    @Override
    public final void call() {
        MutableLiveData<Boolean> flag = viewModel.getEndPickerShown();
        Boolean value = flag.getValue();
        // For example, false becomes true. setValue delivers the new value to active observers
        // before returning, so the picker observer reacts at once.
        flag.setValue(!value);
    }
}

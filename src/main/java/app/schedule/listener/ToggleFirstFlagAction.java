package app.schedule.listener;

import androidx.lifecycle.MutableLiveData;

import com.alrolix.mfrlb.ui.schedule.AddScheduleViewModel;

import mvvm.binding.Action;

/**
 * Inverts actionEnabled. The flag must already hold a non-null value, because negating it unboxes it.
 */
public final class ToggleFirstFlagAction implements Action {
    public final AddScheduleViewModel viewModel;

    public ToggleFirstFlagAction(AddScheduleViewModel addScheduleViewModel) {
        this.viewModel = addScheduleViewModel;
    }

    @Override
    public final void call() {
        MutableLiveData<Boolean> flag = viewModel.getActionEnabled();
        Boolean value = flag.getValue();
        flag.setValue(!value);
    }
}

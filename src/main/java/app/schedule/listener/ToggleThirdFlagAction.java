package app.schedule.listener;

import androidx.lifecycle.MutableLiveData;

import com.alrolix.mfrlb.ui.schedule.AddScheduleViewModel;

import mvvm.binding.Action;

/**
 * Inverts dateEnabled. The flag must already hold a non-null value, because negating it unboxes it.
 */
public final class ToggleThirdFlagAction implements Action {
    public final AddScheduleViewModel viewModel;

    public ToggleThirdFlagAction(AddScheduleViewModel addScheduleViewModel) {
        this.viewModel = addScheduleViewModel;
    }

    @Override
    public final void call() {
        MutableLiveData<Boolean> flag = viewModel.getDateEnabled();
        Boolean value = flag.getValue();
        flag.setValue(!value);
    }
}

package app.schedule.listener;

import com.alrolix.mfrlb.ui.schedule.ScheduleViewModel;

import mvvm.binding.Action;

public final class SelectScheduleModeAction implements Action {
    public final ScheduleViewModel viewModel;

    public SelectScheduleModeAction(ScheduleViewModel scheduleViewModel) {
        this.viewModel = scheduleViewModel;
    }

    @Override
    public final void call() {
        viewModel.getCountLive().setValue(1);
    }
}

/*
 * A bound action that asks for the add-schedule screen by setting openAddScheduleLive to 1.
 * LiveData.setValue must run on the main thread.
 */
package app.schedule.listener;

import com.alrolix.mfrlb.ui.schedule.ScheduleViewModel;

import mvvm.binding.Action;

public final class OpenAddScheduleAction implements Action {
    public final ScheduleViewModel viewModel;

    public OpenAddScheduleAction(ScheduleViewModel scheduleViewModel) {
        this.viewModel = scheduleViewModel;
    }

    @Override
    public final void call() {
        viewModel.getOpenAddScheduleLive().setValue(1);
    }
}

/*
 * A bound action that signals a save through the add-schedule view model's saveRequest.
 */
package app.schedule.listener;

import com.alrolix.mfrlb.ui.schedule.AddScheduleViewModel;

import mvvm.binding.Action;

/**
 * Sets saveRequest to 1 on every call. Observers are notified even if it was already 1.
 */
public final class RequestSaveAction implements Action {
    public final AddScheduleViewModel viewModel;

    public RequestSaveAction(AddScheduleViewModel addScheduleViewModel) {
        this.viewModel = addScheduleViewModel;
    }

    @Override
    public final void call() {
        // LiveData.setValue asserts the main thread, so call must be invoked from it.
        viewModel.getSaveRequest().setValue(1);
    }
}

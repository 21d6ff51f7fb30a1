/*
 * Handles the confirm button of a delete dialog for one ScheduleBean. It launches
 * DeleteScheduleAction on the IO dispatcher in the view model's scope, then schedules
 * DeleteScheduleRunnable to reload the list and send the refresh event.
 */
package app.schedule.listener;

import androidx.lifecycle.ViewModelKt;

import com.alrolix.mfrlb.bean.ScheduleBean;
import com.alrolix.mfrlb.ui.schedule.ScheduleFragment;
import com.alrolix.mfrlb.ui.schedule.ScheduleViewModel;

import app.ui.dialog.ConfirmDialog;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DeleteScheduleCallback implements ConfirmDialog.Callback {
    public final ScheduleFragment fragment;
    public final ScheduleBean bean;

    public DeleteScheduleCallback(ScheduleFragment scheduleFragment, ScheduleBean scheduleBean) {
        this.fragment = scheduleFragment;
        this.bean = scheduleBean;
    }

    @Override
    public final void onConfirm() {
        ScheduleViewModel viewModel = fragment.viewModel;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new DeleteScheduleAction(viewModel, bean));
        // Runs on the main thread through the RecyclerView's handler after a fixed 500 ms. Nothing
        // waits for the launched coroutine, so this delay is the only ordering between the two.
        fragment.binding.recyclerView.postDelayed(new DeleteScheduleRunnable(fragment), 500L);
    }
}

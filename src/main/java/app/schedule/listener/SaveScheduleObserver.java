/*
 * Validates and saves the add-or-edit form when the observed value is 1. It reads the name,
 * location and remark inputs plus the activity's startMillis and endMillis, and builds a fresh
 * ScheduleBean. It then launches UpdateScheduleAction or InsertScheduleAction on the IO dispatcher
 * in the view model's scope. A failed check only shows a toast and leaves the screen open; a
 * passed one also posts AddScheduleFinishRunnable to close it.
 */
package app.schedule.listener;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.alrolix.mfrlb.bean.ScheduleBean;
import com.alrolix.mfrlb.ui.schedule.AddScheduleActivity;
import com.alrolix.mfrlb.ui.schedule.AddScheduleViewModel;

import common.util.CommonUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SaveScheduleObserver implements Observer<Integer> {
    public final AddScheduleActivity activity;

    public SaveScheduleObserver(AddScheduleActivity addScheduleActivity) {
        this.activity = addScheduleActivity;
    }

    @Override
    public final void onChanged(Integer obj) {
        if (obj != null && obj == 1) {
            String action = String.valueOf(activity.binding.nameInput.getText());
            // Only a name of length zero is rejected. This check runs before the time-range check,
            // so a form that fails both shows just this toast.
            if (action.length() == 0) {
                CommonUtils.showToast(activity, "\u8bf7\u8f93\u5165\u65e5\u7a0b\u4fe1\u606f");
            } else if (activity.endMillis < activity.startMillis) {
                CommonUtils.showToast(activity,
                        "\u65e5\u7a0b\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u5c0f\u4e8e\u5f00\u59cb\u65f6\u95f4");
            } else {
                String location = String.valueOf(activity.binding.locationInput.getText());
                String des = String.valueOf(activity.binding.remarkInput.getText());
                ScheduleBean bean = new ScheduleBean();
                bean.setDateStart(activity.startMillis);
                bean.setDateEnd(activity.endMillis);
                bean.setActionStr(action);
                bean.setLocationStr(location);
                bean.setDesStr(des);
                // A non-null schedule on the activity selects update instead of insert.
                ScheduleBean editBean = activity.schedule;
                if (editBean != null) {
                    // Editing an existing schedule keeps its id
                    bean.setId(editBean.getId());
                    AddScheduleViewModel viewModel = activity.viewModel;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            new UpdateScheduleAction(viewModel, bean));
                } else {
                    AddScheduleViewModel viewModel = activity.viewModel;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            new InsertScheduleAction(viewModel, bean));
                }
                // Posted after a fixed 300 ms whichever branch ran; it does not wait for the
                // launched coroutine to finish.
                activity.binding.remarkInput.postDelayed(new AddScheduleFinishRunnable(activity), 300L);
            }
        }
    }
}

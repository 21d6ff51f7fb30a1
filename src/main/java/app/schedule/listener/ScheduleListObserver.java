/*
 * Rebuilds the fragment's shared scheduleList from the first list: it clears the list, adds each
 * bean marked with delay state 0, then launches LoadScheduleListAction on the IO dispatcher.
 * ScheduleListUpdateObserver appends to the same list without clearing it, so this is the only
 * reset in these observers.
 */
package app.schedule.listener;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.alrolix.mfrlb.bean.ScheduleBean;
import com.alrolix.mfrlb.ui.schedule.ScheduleFragment;
import com.alrolix.mfrlb.ui.schedule.ScheduleViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

public final class ScheduleListObserver implements Observer<List<ScheduleBean>> {
    public final ScheduleFragment fragment;

    public ScheduleListObserver(ScheduleFragment scheduleFragment) {
        this.fragment = scheduleFragment;
    }

    @Override
    public final void onChanged(List<ScheduleBean> obj) {
        // The clear runs even for a null or empty list, which leaves the list empty until more
        // beans are appended.
        fragment.scheduleList.clear();
        if (obj != null && !obj.isEmpty()) {
            for (ScheduleBean bean : obj) {
                bean.setDelayState(0);
                fragment.scheduleList.add(bean);
            }
        }
        // Load the second list once the first one is in place
        ScheduleViewModel viewModel = fragment.viewModel;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new LoadScheduleListAction(viewModel));
    }
}

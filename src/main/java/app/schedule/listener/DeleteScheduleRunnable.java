/*
 * Runs 500 ms after DeleteScheduleCallback fires. It reloads the fragment's list through its view
 * model, shows a toast and posts a refresh event on the default EventBus.
 */
package app.schedule.listener;

import com.alrolix.mfrlb.bean.RefreshScheduleBean;
import com.alrolix.mfrlb.ui.schedule.ScheduleFragment;
import com.svkj.basemvvm.base.BaseActivity;

import common.util.CommonUtils;

import org.greenrobot.eventbus.EventBus;

public final class DeleteScheduleRunnable implements Runnable {
    public final ScheduleFragment fragment;

    public DeleteScheduleRunnable(ScheduleFragment scheduleFragment) {
        this.fragment = scheduleFragment;
    }

    @Override
    public final void run() {
        fragment.viewModel.loadNormalList();
        BaseActivity activity = fragment.activity;
        // The toast needs the fragment's activity field and is skipped when that field is null;
        // the reload and the event still happen.
        if (activity != null) {
            CommonUtils.showToast(activity, "\u5220\u9664\u6210\u529f");
        }
        EventBus.getDefault().post(new RefreshScheduleBean());
    }
}

/*
 * Closes the add-or-edit screen after SaveScheduleObserver has launched the save work and waited
 * 300 ms; the refresh event goes out on the default EventBus before finish is called.
 */
package app.schedule.listener;

import com.alrolix.mfrlb.bean.RefreshScheduleBean;
import com.alrolix.mfrlb.ui.schedule.AddScheduleActivity;

import common.util.CommonUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts a RefreshScheduleBean event, shows an update or add toast chosen by schedule, then
 * finishes the activity.
 */
public final class AddScheduleFinishRunnable implements Runnable {
    public final AddScheduleActivity activity;

    public AddScheduleFinishRunnable(AddScheduleActivity addScheduleActivity) {
        this.activity = addScheduleActivity;
    }

    @Override
    public final void run() {
        EventBus.getDefault().post(new RefreshScheduleBean());
        // Reads activity.schedule at run time, the same field SaveScheduleObserver tested to
        // choose its launch path.
        if (activity.schedule != null) {
            CommonUtils.showToast(activity, "\u65e5\u7a0b\u66f4\u65b0\u6210\u529f");
        } else {
            CommonUtils.showToast(activity, "\u6dfb\u52a0\u6210\u529f");
        }
        activity.finish();
    }
}

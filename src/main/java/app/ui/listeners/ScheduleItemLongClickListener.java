package app.ui.listeners;

import android.view.View;

import com.alrolix.mfrlb.adapter.ScheduleAdapter;
import com.alrolix.mfrlb.bean.ScheduleBean;

import kotlin.jvm.functions.Function1;

/**
 * Long-click handler that passes the bound ScheduleBean to the adapter's onScheduleClick callback.
 */
public final class ScheduleItemLongClickListener implements View.OnLongClickListener {
    public final ScheduleAdapter adapter;
    public final ScheduleBean bean;

    public ScheduleItemLongClickListener(ScheduleAdapter adapter2, ScheduleBean scheduleBean) {
        this.adapter = adapter2;
        this.bean = scheduleBean;
    }

    @Override
    public final boolean onLongClick(View view) {
        ScheduleAdapter adapter2 = this.adapter;
        ScheduleBean scheduleBean = this.bean;
        Function1 onScheduleClick2 = adapter2.onScheduleClick;
        // With no callback set, nothing is invoked, but the event is still consumed.
        if (onScheduleClick2 != null) {
            onScheduleClick2.invoke(scheduleBean);
        }
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        return true;
    }
}

/*
 * Long-click listener bound to one schedule row. It passes that row's ScheduleBean, captured at
 * construction, to the adapter's onScheduleClick callback, which is read at press time.
 */
package app.ui.listeners;

import android.view.View;

import com.alrolix.mfrlb.adapter.ScheduleAdapter;
import com.alrolix.mfrlb.bean.ScheduleBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScheduleItemLongClickListener implements View.OnLongClickListener {
    public final ScheduleAdapter adapter;
    public final ScheduleBean bean;

    public ScheduleItemLongClickListener(ScheduleAdapter adapter, ScheduleBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final boolean onLongClick(View view) {
        Function1<? super ScheduleBean, Unit> onScheduleClick = adapter.onScheduleClick;
        if (onScheduleClick != null) {
            onScheduleClick.invoke(bean);
        }
        // Returns true even when no callback is set, so the long press is always consumed and no
        // ordinary click follows it.
        return true;
    }
}

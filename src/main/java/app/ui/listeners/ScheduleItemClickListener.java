/*
 * Click listener bound to one schedule row. It forwards that row's position, fixed when the
 * listener was built, to the adapter's onPositionClick callback.
 */
package app.ui.listeners;

import android.view.View;

import com.alrolix.mfrlb.adapter.ScheduleAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScheduleItemClickListener implements View.OnClickListener {
    public final ScheduleAdapter adapter;
    public final int position;

    public ScheduleItemClickListener(ScheduleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read at click time, so one set after binding is still used. While it is
        // null, clicks do nothing.
        Function1<? super Integer, Unit> onPositionClick = adapter.onPositionClick;
        if (onPositionClick != null) {
            onPositionClick.invoke(position);
        }
    }
}

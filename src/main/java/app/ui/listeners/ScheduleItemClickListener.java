package app.ui.listeners;

import android.view.View;

import com.alrolix.mfrlb.adapter.ScheduleAdapter;

import kotlin.jvm.functions.Function1;

/**
 * Click handler that passes the bound adapter position to the adapter's onPositionClick callback.
 */
public final class ScheduleItemClickListener implements View.OnClickListener {
    public final ScheduleAdapter adapter;
    /**
     * Captured when the listener is created. It is not refreshed if the list changes later.
     */
    public final int position;

    public ScheduleItemClickListener(ScheduleAdapter adapter2, int i) {
        this.adapter = adapter2;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ScheduleAdapter adapter2 = this.adapter;
        int i = this.position;
        Function1 onPositionClick2 = adapter2.onPositionClick;
        // With no callback set, the click does nothing.
        if (onPositionClick2 != null) {
            onPositionClick2.invoke(Integer.valueOf(i));
        }
    }
}

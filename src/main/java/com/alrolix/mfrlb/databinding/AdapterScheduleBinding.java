/*
 * Holds the views of one schedule list row: the card with its action, location, description, time
 * and delay label, and a frame for the ad row. AdapterScheduleBindingImpl passes them in once,
 * following this constructor's parameter order rather than its own slot numbers.
 */
package com.alrolix.mfrlb.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterScheduleBinding extends ViewDataBinding {
    /**
     * The schedule's card: its background marks a delayed schedule, and it takes the clicks.
     */
    @NonNull
    public final LinearLayout layoutItem;

    /**
     * Shown for a schedule row, hidden for the ad row.
     */
    @NonNull
    public final LinearLayout layoutSchedule;

    /**
     * Holds the ad row's feed ad.
     */
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView delayTag;

    /**
     * The parameter order here is the contract the Impl's casts must follow, so adding or moving a
     * view means changing both lists.
     */
    public AdapterScheduleBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layoutItem,
            LinearLayout layoutSchedule, FrameLayout adContainer, TextView tvAction, TextView tvLocation,
            TextView tvDes, TextView tvTime, TextView delayTag) {
        super(bindingComponent, root, localFieldCount);
        this.layoutItem = layoutItem;
        this.layoutSchedule = layoutSchedule;
        this.adContainer = adContainer;
        this.tvAction = tvAction;
        this.tvLocation = tvLocation;
        this.tvDes = tvDes;
        this.tvTime = tvTime;
        this.delayTag = delayTag;
    }
}

/*
 * Holds typed references to the schedule page's views and its view model variable.
 * FragmentScheduleBindingImpl finds the ad container, the empty and content layouts and the list
 * in the inflated layout. It passes them to this constructor, which fixes them in final fields.
 * The add control stays in the implementation.
 */
package com.alrolix.mfrlb.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.mfrlb.ui.schedule.ScheduleViewModel;

public abstract class FragmentScheduleBinding extends ViewDataBinding {

    /**
     * Assigned by the Impl's setVariable, which also marks it dirty.
     */
    @Bindable
    public ScheduleViewModel mViewModel;

    /**
     * Holds the empty state's feed ad.
     */
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * localFieldCount is how many observable fields the base class tracks; the implementation
     * passes 0.
     */
    public FragmentScheduleBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainer,
            LinearLayout emptyLayout, LinearLayout contentLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.emptyLayout = emptyLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }
}

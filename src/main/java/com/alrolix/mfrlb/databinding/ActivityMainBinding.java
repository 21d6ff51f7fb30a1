/*
 * Holds typed references to the main screen's content frame and five tab labels.
 * ActivityMainBindingImpl passes them in once after mapping the inflated layout, and because the
 * fields are final they always point at the same views.
 */
package com.alrolix.mfrlb.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout mainContent;
    @NonNull
    public final TextView tabHome;
    @NonNull
    public final TextView tabTwo;
    @NonNull
    public final TextView tabLuopan;
    @NonNull
    public final TextView tabSchedule;
    @NonNull
    public final TextView tabMine;

    /**
     * ActivityMainBindingImpl passes 0 for localFieldCount, as it observes no fields.
     */
    public ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout mainContent,
            TextView tabHome, TextView tabTwo, TextView tabLuopan, TextView tabSchedule, TextView tabMine) {
        super(bindingComponent, root, localFieldCount);
        this.mainContent = mainContent;
        this.tabHome = tabHome;
        this.tabTwo = tabTwo;
        this.tabLuopan = tabLuopan;
        this.tabSchedule = tabSchedule;
        this.tabMine = tabMine;
    }
}

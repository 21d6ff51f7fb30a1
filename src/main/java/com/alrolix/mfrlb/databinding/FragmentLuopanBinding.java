/*
 * Holds typed references to the compass page's views and its view model variable, which code using
 * the binding reads. FragmentLuopanBindingImpl finds the seven views in the inflated layout and
 * hands them to the constructor. The constructor stores them in final fields, so each is set once
 * and never swapped. mViewModel starts null and changes only through setVariable.
 */
package com.alrolix.mfrlb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alrolix.mfrlb.ui.luopan.LuopanFragmentViewModel;

public abstract class FragmentLuopanBinding extends ViewDataBinding {

    /** Assigned by the Impl's setVariable. */
    @Bindable
    public LuopanFragmentViewModel mViewModel;

    @NonNull
    public final RelativeLayout topBar;
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final TextView lockButton;
    @NonNull
    public final TextView directionText;
    @NonNull
    public final TextView oppositeDirectionText;
    @NonNull
    public final ImageView compassBack;
    @NonNull
    public final ImageView compassFront;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields to track; the
     * implementation passes 0, so none are tracked.
     */
    public FragmentLuopanBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout topBar,
            TextView closeButton, TextView lockButton, TextView directionText, TextView oppositeDirectionText,
            ImageView compassBack, ImageView compassFront) {
        super(bindingComponent, root, localFieldCount);
        this.topBar = topBar;
        this.closeButton = closeButton;
        this.lockButton = lockButton;
        this.directionText = directionText;
        this.oppositeDirectionText = oppositeDirectionText;
        this.compassBack = compassBack;
        this.compassFront = compassFront;
    }
}

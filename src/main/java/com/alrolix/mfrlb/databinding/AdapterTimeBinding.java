/*
 * Holds one time row's root and its hour, minute and second labels, set once by
 * AdapterTimeBindingImpl from its mapped views. Unlike the other bindings here, the root itself is
 * a field, timeRoot.
 */
package com.alrolix.mfrlb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterTimeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout timeRoot;
    @NonNull
    public final TextView timeHour;
    @NonNull
    public final TextView timeMinute;
    @NonNull
    public final TextView timeSecond;

    public AdapterTimeBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout timeRoot,
            TextView timeHour, TextView timeMinute, TextView timeSecond) {
        super(bindingComponent, root, localFieldCount);
        this.timeRoot = timeRoot;
        this.timeHour = timeHour;
        this.timeMinute = timeMinute;
        this.timeSecond = timeSecond;
    }
}

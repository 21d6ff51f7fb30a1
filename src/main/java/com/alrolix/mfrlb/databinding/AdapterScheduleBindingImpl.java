/*
 * Maps an inflated schedule row into a 9-slot array and hands the slots to AdapterScheduleBinding,
 * reordered to match that constructor. Only a pending flag is kept: invalidateAll sets it to 1 and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.alrolix.mfrlb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrolix.mfrlb.R;

public class AdapterScheduleBindingImpl extends AdapterScheduleBinding {

    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        // Slots 1 to 8 come from these ids and slot 0 is the root, giving the 9 passed to
        // mapBindings.
        viewIdIndexMap.put(R.id.layout_schedule, 1);
        viewIdIndexMap.put(R.id.layout_item, 2);
        viewIdIndexMap.put(R.id.tv_action, 3);
        viewIdIndexMap.put(R.id.delay_tag, 4);
        viewIdIndexMap.put(R.id.tv_time, 5);
        viewIdIndexMap.put(R.id.tv_location, 6);
        viewIdIndexMap.put(R.id.tv_des, 7);
        viewIdIndexMap.put(R.id.ad_container, 8);
    }

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets the value to 1.
     */
    public long pendingFlags = -1L;

    public AdapterScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdIndexMap));
    }

    private AdapterScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order. layout_item is slot 2 but the first
        // argument, layout_schedule is slot 1 but the second, and ad_container in slot 8 goes
        // third. Each cast must name the slot of the view its parameter expects.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[1]
                , (FrameLayout) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // Slot 0 is the row's root FrameLayout, and its tag is cleared before setRootTag attaches
        // the binding.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The row has no variable; ScheduleAdapter fills the views itself.
        return false;
    }

    /**
     * No field is observed, so every change notification is reported as not handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind. This only clears the pending flag.
        synchronized (this) {
            pendingFlags = 0L;
        }
    }
}

/*
 * Maps an inflated time row into a 4-slot array and passes all four views, root included, to
 * AdapterTimeBinding. With no variables and no observed fields, the binding only tracks a pending
 * flag, which the constructor's invalidateAll sets and executeBindings clears.
 */
package com.alrolix.mfrlb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrolix.mfrlb.R;

public class AdapterTimeBindingImpl extends AdapterTimeBinding {

    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        // Slot 0 is the root, time_root.
        viewIdIndexMap.put(R.id.time_hour, 1);
        viewIdIndexMap.put(R.id.time_minute, 2);
        viewIdIndexMap.put(R.id.time_second, 3);
    }

    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1.
     */
    public long pendingFlags = -1L;

    public AdapterTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndexMap));
    }

    private AdapterTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes timeRoot directly, so this Impl keeps no separate rootLayout
        // field as the other Impls do.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // timeRoot is assigned by the super constructor above, so it can be used here. Its tag is
        // cleared before setRootTag attaches the binding.
        this.timeRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The row has no variable; TimeAdapter binds it by hand.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }
}

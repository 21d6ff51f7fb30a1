/*
 * Builds the main screen's binding. mapBindings walks the inflated tree and fills a 7-slot array,
 * with the root in slot 0 and the ids in viewIdIndexMap in slots 1 to 6. The private constructor
 * then casts those slots into the abstract class's fields. pendingFlags records whether a rebind
 * is owed: invalidateAll sets it and schedules one, and executeBindings only clears it because no
 * view here takes bound data.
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

import com.alrolix.mfrlb.BR;
import com.alrolix.mfrlb.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        // Each index is the slot mapBindings stores that view in, and it must match the cast order
        // in the private constructor.
        viewIdIndexMap.put(R.id.main_content, 1);
        viewIdIndexMap.put(R.id.tab_home, 2);
        viewIdIndexMap.put(R.id.tab_two, 3);
        viewIdIndexMap.put(R.id.tab_luopan, 4);
        viewIdIndexMap.put(R.id.tab_schedule, 5);
        viewIdIndexMap.put(R.id.tab_mine, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long pendingFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndexMap));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings.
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

    /**
     * Returns true only for BR.mainViewModel, and the value passed in is not stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The bar is wired by MainActivity.
        return BR.mainViewModel == variableId;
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

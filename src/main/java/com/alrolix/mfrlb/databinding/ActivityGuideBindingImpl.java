/*
 * Concrete binding that finds a FrameLayout root and a ViewPager2 and binds no data. invalidateAll
 * sets pendingFlags to 2, executeBindings clears it, and hasPendingBindings reports true while it
 * is nonzero. The constructor invalidates once, so a new instance starts with pending work.
 */
package com.alrolix.mfrlb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alrolix.mfrlb.ui.GuideViewModel;

public class ActivityGuideBindingImpl extends ActivityGuideBinding {

    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        // The pager's id goes to slot 1 and slot 0 is the root, which gives the 2 slots passed to
        // mapBindings.
        viewIdIndexMap.put(2131296564, 1);
    }

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Stays -1 only until the constructor's invalidateAll sets it to 2.
     */
    public long pendingFlags = -1L;

    public ActivityGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdIndexMap));
    }

    private ActivityGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ViewPager2) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2L;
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
        boolean variableSet;
        // 2 is the id of the guide view model variable
        if (2 == variableId) {
            // The cast throws ClassCastException for an object of any other type, while null
            // passes. Nothing is stored, so pendingFlags does not change.
            GuideViewModel model = (GuideViewModel) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, and no view is changed.
        synchronized (this) {
            pendingFlags = 0L;
        }
    }
}

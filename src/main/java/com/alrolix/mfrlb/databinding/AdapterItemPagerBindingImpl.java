/*
 * Maps an inflated pager page into a 3-slot array and passes the image and the button, from slots
 * 1 and 2, to AdapterItemPagerBinding, with the root in slot 0. Only a pending flag is kept: the
 * constructor's invalidateAll sets it to 1 and executeBindings clears it, since no data flows
 * through this binding.
 */
package com.alrolix.mfrlb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrolix.mfrlb.R;

public class AdapterItemPagerBindingImpl extends AdapterItemPagerBinding {

    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        // These indices must agree with the casts in the private constructor, where swapping two
        // views of different types would throw ClassCastException.
        viewIdIndexMap.put(R.id.image_view, 1);
        viewIdIndexMap.put(R.id.button, 2);
    }

    @NonNull
    public final FrameLayout rootLayout;

    public long pendingFlags = -1L;

    public AdapterItemPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndexMap));
    }

    private AdapterItemPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // The root is the FrameLayout in slot 0. Its tag is cleared before setRootTag attaches
        // this binding to the root view.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // The page has no variable; GuideAdapter binds it by hand.
        return false;
    }

    /**
     * No observable field is registered, so no change notification is ever handled.
     */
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

/*
 * Maps the more screen's inflated views into a 3-slot array and hands slots 1 and 2 to
 * ActivityMoreBinding as the list and the top bar. setVariable stores a MoreViewModel, sets bit
 * 0x1 in pendingFlags and schedules a rebind, while invalidateAll sets 0x2. executeBindings clears
 * every bit, so hasPendingBindings turns false after each pass.
 */
package com.alrolix.mfrlb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.mfrlb.BR;
import com.alrolix.mfrlb.R;
import com.alrolix.mfrlb.ui.luopan.MoreViewModel;

public class ActivityMoreBindingImpl extends ActivityMoreBinding {

    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        // Slot 0 is the root, so slots 1 and 2 need the 3 passed to mapBindings.
        viewIdIndexMap.put(R.id.more_list, 1);
        viewIdIndexMap.put(R.id.more_top_bar, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, so every bit reads dirty until the constructor's invalidateAll replaces the
     * value with 2.
     */
    public long pendingFlags = -1L;

    public ActivityMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndexMap));
    }

    private ActivityMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (RelativeLayout) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
            return pendingFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.moreViewModel == variableId) {
            // The cast throws ClassCastException if the value is not a MoreViewModel, and null is
            // stored as given.
            this.mViewModel = (MoreViewModel) variable;
            synchronized (this) {
                // OR keeps a pending 0x2 from invalidateAll if the first pass has not run yet: 2 |
                // 1 gives 3.
                pendingFlags |= 0x1L;
            }
            // Tells listeners of this binding that the property changed, before the rebind is
            // queued.
            notifyPropertyChanged(BR.moreViewModel);
            super.requestRebind();
            return true;
        }
        // Any other id is ignored and reported as not handled.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The view model binds nothing; MoreActivity fills the list itself.
        synchronized (this) {
            pendingFlags = 0L;
        }
    }
}

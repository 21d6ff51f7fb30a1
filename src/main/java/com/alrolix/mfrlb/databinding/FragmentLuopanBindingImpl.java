/*
 * Builds the compass page's binding from an inflated root. mapBindings collects the root and seven
 * views by id into an array, and the private constructor unpacks it into the base fields and then
 * marks everything dirty. Every state change sets bits in pendingFlags under the instance lock and
 * asks for a rebind. executeBindings only clears those bits, since no view takes a value from the
 * view model.
 */
package com.alrolix.mfrlb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrolix.mfrlb.BR;
import com.alrolix.mfrlb.R;
import com.alrolix.mfrlb.ui.luopan.LuopanFragmentViewModel;

public class FragmentLuopanBindingImpl extends FragmentLuopanBinding {

    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        // Slot 0 is the root, so slots 1 to 7 need the 8 passed to mapBindings.
        viewIdIndexMap.put(R.id.top_bar, 1);
        viewIdIndexMap.put(R.id.close_button, 2);
        viewIdIndexMap.put(R.id.lock_button, 3);
        viewIdIndexMap.put(R.id.direction_text, 4);
        viewIdIndexMap.put(R.id.opposite_direction_text, 5);
        viewIdIndexMap.put(R.id.compass_back, 6);
        viewIdIndexMap.put(R.id.compass_front, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Dirty bits: 0x1 means the view model was set and 0x2 means everything; 0 means nothing is
     * pending. The -1 start is replaced with 2 by the constructor's invalidateAll call.
     */
    public long pendingFlags = -1L;

    public FragmentLuopanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndexMap));
    }

    private FragmentLuopanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout marker mapBindings used. setRootTag then
        // links this binding to the root view so it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any earlier bits; 2 alone already stands for a
            // full rebind.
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
        if (BR.luopanViewModel == variableId) {
            this.mViewModel = (LuopanFragmentViewModel) variable;
            synchronized (this) {
                // OR keeps an invalidateAll that is still pending: if the constructor's full
                // rebind has not run yet, 2 becomes 3.
                pendingFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.luopanViewModel);
            super.requestRebind();
            return true;
        }
        // Any other id is refused, so the caller can tell the variable does not belong to this
        // layout.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The view model binds nothing; LuopanFragment sets the views itself.
        synchronized (this) {
            pendingFlags = 0L;
        }
    }
}

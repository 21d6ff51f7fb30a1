/*
 * Binds the schedule page's add control to the view model's add command. mapBindings finds the
 * root, the tagged add control and four views by id. The private constructor hands those four to
 * the base class, keeps the root and the control, and marks everything dirty. setVariable and
 * invalidateAll set bits in pendingFlags under the instance lock and request a rebind.
 * executeBindings consumes those bits and attaches the command as the control's click handler.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.mfrlb.BR;
import com.alrolix.mfrlb.R;
import com.alrolix.mfrlb.ui.schedule.ScheduleViewModel;

import mvvm.binding.ViewAdapter;
import mvvm.binding.BindingCommand;

public class FragmentScheduleBindingImpl extends FragmentScheduleBinding {

    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        // Slot 1 is the add control tagged binding_1, slots 2 to 5 come from these ids and slot 0
        // is the root, giving the 6 passed to mapBindings.
        viewIdIndexMap.put(R.id.ad_container, 2);
        viewIdIndexMap.put(R.id.empty_layout, 3);
        viewIdIndexMap.put(R.id.content_layout, 4);
        viewIdIndexMap.put(R.id.recycler_view, 5);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView addButton;
    /**
     * Bit layout: 0x1 viewModel, 0x2 everything.
     */
    public long pendingFlags = -1L;

    public FragmentScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one more than the highest slot, 5, used by the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndexMap));
    }

    private FragmentScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addButton = (TextView) bindings[1];
        // Clearing the tag removes the marker mapBindings matched on. setRootTag then ties this
        // binding to the root view.
        this.addButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any pending bits are replaced. 0x2 alone passes the 0x3 mask, so the first pass runs
            // even before a view model is set.
            pendingFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.scheduleViewModel == variableId) {
            this.mViewModel = (ScheduleViewModel) variable;
            synchronized (this) {
                // OR keeps a pending full rebind: 0x2 becomes 0x3 rather than 0x1.
                pendingFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.scheduleViewModel);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 local fields were registered, so there is never a field to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under one lock lets a setVariable that arrives during
            // the pass set new bits and schedule another pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        ScheduleViewModel viewModel = mViewModel;
        BindingCommand<Object> addCommand = null;

        // The command is a plain field that is not observed. With a null view model, a null
        // command is passed.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (viewModel != null) {
                addCommand = viewModel.getAddCommand();
            }
            // With a null view model, the control is rebound with a null command rather than left
            // with the old one.
            ViewAdapter.onClickCommand(this.addButton, addCommand, false);
        }
    }
}

/*
 * Binds the Two page's previous and next controls to the view model's day commands. mapBindings
 * gathers the root and seventeen views by id into an 18-slot array. The private constructor passes
 * slots 1 to 17 to the base class, keeps the root and marks everything dirty. setVariable and
 * invalidateAll set bits in pendingFlags under the instance lock and request a rebind. When any
 * bit is set, executeBindings attaches the two commands as click handlers; the texts and the list
 * get nothing from it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.mfrlb.BR;
import com.alrolix.mfrlb.R;
import com.alrolix.mfrlb.ui.two.TwoViewModel;

import mvvm.binding.ViewAdapter;
import mvvm.binding.BindingCommand;

public class FragmentTwoBindingImpl extends FragmentTwoBinding {

    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        // Slot 0 is the root; the previous and next controls, the fourteen texts and the list
        // follow, 18 slots in all.
        viewIdIndexMap.put(R.id.previous_button, 1);
        viewIdIndexMap.put(R.id.first_text, 2);
        viewIdIndexMap.put(R.id.next_button, 3);
        viewIdIndexMap.put(R.id.second_text, 4);
        viewIdIndexMap.put(R.id.third_text, 5);
        viewIdIndexMap.put(R.id.fourth_text, 6);
        viewIdIndexMap.put(R.id.fifth_text, 7);
        viewIdIndexMap.put(R.id.sixth_text, 8);
        viewIdIndexMap.put(R.id.seventh_text, 9);
        viewIdIndexMap.put(R.id.eighth_text, 10);
        viewIdIndexMap.put(R.id.ninth_text, 11);
        viewIdIndexMap.put(R.id.tenth_text, 12);
        viewIdIndexMap.put(R.id.eleventh_text, 13);
        viewIdIndexMap.put(R.id.twelfth_text, 14);
        viewIdIndexMap.put(R.id.thirteenth_text, 15);
        viewIdIndexMap.put(R.id.fourteenth_text, 16);
        viewIdIndexMap.put(R.id.recycler_view, 17);
    }

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Bit layout: 0x1 viewModel, 0x2 everything.
     */
    public long pendingFlags = -1L;

    public FragmentTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest slot, 17, given to the list; adding a view means raising
        // both.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdIndexMap));
    }

    private FragmentTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order; a view of another type at a mapped id throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (RecyclerView) bindings[17]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root loses the marker it was found by, and setRootTag makes the binding reachable
        // from the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Pending bits are replaced with 0x2, which passes the 0x3 mask, so the first pass
            // runs even with no view model.
            pendingFlags = 0x2L;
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
        if (BR.twoViewModel == variableId) {
            this.mViewModel = (TwoViewModel) variable;
            synchronized (this) {
                // OR keeps a full rebind that is still pending: 0x2 becomes 0x3.
                pendingFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.twoViewModel);
            super.requestRebind();
            return true;
        }
        // Other ids are refused, telling the caller the variable belongs to another layout.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, as 0 local fields were passed to the base class.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step lets a change during the pass set
            // fresh bits and schedule another pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        // One read of the field keeps both commands from the same view model, even if it is
        // swapped during the pass.
        TwoViewModel viewModel = mViewModel;
        BindingCommand<Object> previousDayCommand = null;
        BindingCommand<Object> nextDayCommand = null;
        // The commands are plain fields: read again only when the view model is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (viewModel != null) {
                previousDayCommand = viewModel.previousDayCommand;
                nextDayCommand = viewModel.nextDayCommand;
            }
            // A null view model binds null commands to both controls instead of leaving the
            // earlier ones.
            ViewAdapter.onClickCommand(this.previousButton, previousDayCommand, false);
            ViewAdapter.onClickCommand(this.nextButton, nextDayCommand, false);
        }
    }
}

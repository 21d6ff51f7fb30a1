/*
 * Maps the home fragment's inflated layout into a 14-slot array and passes slots 1 to 13 to
 * FragmentHomeBinding. setVariable accepts a HomeViewModel and sets bit 0x1, and invalidateAll
 * sets 0x2; both schedule a rebind. executeBindings takes and clears the bits under the lock. If
 * either bit is set, it reads four click commands from the model and attaches them to the compass,
 * almanac, pick-date and today buttons. Without a model, the buttons are given null commands.
 */
package com.alrolix.mfrlb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrolix.mfrlb.BR;
import com.alrolix.mfrlb.R;
import com.alrolix.mfrlb.ui.home.HomeViewModel;
import com.haibin.calendarview.CalendarView;

import mvvm.binding.ViewAdapter;
import mvvm.binding.BindingCommand;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        // Slots 1 to 13 come from these ids and slot 0 is the root, hence the 14 passed to
        // mapBindings.
        viewIdIndexMap.put(R.id.year_month_text, 1);
        viewIdIndexMap.put(R.id.loading_view, 2);
        viewIdIndexMap.put(R.id.today_button, 3);
        viewIdIndexMap.put(R.id.pick_date_button, 4);
        viewIdIndexMap.put(R.id.almanac_button, 5);
        viewIdIndexMap.put(R.id.compass_button, 6);
        viewIdIndexMap.put(R.id.calendar_view, 7);
        viewIdIndexMap.put(R.id.lunar_text, 8);
        viewIdIndexMap.put(R.id.gan_zhi_text, 9);
        viewIdIndexMap.put(R.id.yi_text, 10);
        viewIdIndexMap.put(R.id.ji_text, 11);
        viewIdIndexMap.put(R.id.schedule_text, 12);
        viewIdIndexMap.put(R.id.schedule_time_text, 13);
    }

    @NonNull
    public final ScrollView rootLayout;
    /**
     * Bit layout: 0x1 viewModel, 0x2 everything.
     */
    public long pendingFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdIndexMap));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ProgressBar) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (CalendarView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
        );
        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first executeBindings attaches commands even if setVariable is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, since 0x2 alone already passes the 0x3 mask that
            // executeBindings tests.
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
        if (BR.homeViewModel == variableId) {
            this.mViewModel = (HomeViewModel) variable;
            synchronized (this) {
                // ORed so that a pending 0x2 is kept: 2 | 1 gives 3, and the next pass still sees
                // both bits.
                pendingFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.homeViewModel);
            super.requestRebind();
        } else {
            // Any other id is left to the caller, which sees false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setVariable that lands during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        // Read once into a local, so the whole pass works with one model even if setVariable
        // replaces it during the pass.
        HomeViewModel viewModel = mViewModel;
        // These stay null unless a bit is dirty and a model is present.
        BindingCommand<Object> compassCommand = null;
        BindingCommand<Object> almanacCommand = null;
        BindingCommand<Object> pickDateCommand = null;
        BindingCommand<Object> todayCommand = null;

        // Each control gets the command whose action sets the state HomeStateObserver acts on:
        // 1 compass page, 2 almanac of the selected day, 3 date picker, 4 back to today.
        if ((dirtyFlags & 0x3L) != 0L && viewModel != null) {
            compassCommand = viewModel.getCompassCommand();
            almanacCommand = viewModel.getAlmanacCommand();
            pickDateCommand = viewModel.getPickDateCommand();
            todayCommand = viewModel.getTodayCommand();
        }
        // This check has no null test, so a pass without a model still runs and passes null
        // commands to all four buttons.
        if ((dirtyFlags & 0x3L) != 0L) {
            ViewAdapter.onClickCommand(this.compassButton, compassCommand, false);
            ViewAdapter.onClickCommand(this.almanacButton, almanacCommand, false);
            ViewAdapter.onClickCommand(this.pickDateButton, pickDateCommand, false);
            ViewAdapter.onClickCommand(this.todayButton, todayCommand, false);
        }
    }
}

/*
 * Binds the mine page's five clickable rows to commands from MineViewModel. The constructor
 * unpacks the views that mapBindings found, keeps the rows for itself and marks everything dirty.
 * setVariable records a new view model and sets bit 0x1. executeBindings takes and clears the
 * pending bits under the instance lock. When either bit is set, it reads each command from the
 * view model and attaches it as the click handler of its row.
 */
package com.alrolix.mfrlb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrolix.mfrlb.BR;
import com.alrolix.mfrlb.R;
import com.alrolix.mfrlb.ui.mine.MineViewModel;

import mvvm.binding.ViewAdapter;
import mvvm.binding.BindingCommand;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        // Slots 1 to 5 are the rows tagged binding_1 to binding_5, slots 6 and 7 come from these
        // ids and slot 0 is the root, giving the 8 passed to mapBindings.
        viewIdIndexMap.put(R.id.version_text, 6);
        viewIdIndexMap.put(R.id.container, 7);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout aboutLayout;
    @NonNull
    public final RelativeLayout feedbackLayout;
    @NonNull
    public final RelativeLayout shareLayout;
    @NonNull
    public final RelativeLayout rateLayout;
    @NonNull
    public final RelativeLayout privacySettingsLayout;
    /**
     * Bit layout: 0x1 viewModel, 0x2 everything.
     */
    public long pendingFlags = -1L;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 8 must be one more than the highest slot, 7, used by the tags and the
        // id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndexMap));
    }

    /**
     * The casts rely on the layout: a view of another type in any slot makes construction throw
     * ClassCastException.
     */
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[7]
                , (TextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker mapBindings matched on. setRootTag then
        // ties this binding to the root.
        this.rootLayout.setTag(null);
        this.aboutLayout = (RelativeLayout) bindings[1];
        this.aboutLayout.setTag(null);
        this.feedbackLayout = (RelativeLayout) bindings[2];
        this.feedbackLayout.setTag(null);
        this.shareLayout = (RelativeLayout) bindings[3];
        this.shareLayout.setTag(null);
        this.rateLayout = (RelativeLayout) bindings[4];
        this.rateLayout.setTag(null);
        this.privacySettingsLayout = (RelativeLayout) bindings[5];
        this.privacySettingsLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first bind is requested only once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the 0x3 mask in executeBindings. The first pass therefore binds
            // even when no view model has been set yet, wiring null commands.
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
        if (BR.mineViewModel == variableId) {
            this.mViewModel = (MineViewModel) variable;
            synchronized (this) {
                // OR keeps a pending full rebind: if invalidateAll is still waiting, 0x2 becomes
                // 0x3.
                pendingFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.mineViewModel);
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
            // Reading and zeroing the bits in one locked step means a setVariable that lands
            // during the pass is not lost. It sets fresh bits and schedules another pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        // Read once into a local, so every command comes from the same view model even if
        // setVariable swaps it mid-pass.
        MineViewModel viewModel = mViewModel;
        BindingCommand<Object> aboutCommand = null;
        BindingCommand<Object> feedbackCommand = null;
        BindingCommand<Object> shareCommand = null;
        BindingCommand<Object> rateCommand = null;
        BindingCommand<Object> privacySettingsCommand = null;

        // Commands are plain fields that are not observed. With a null view model, null commands
        // are passed.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (viewModel != null) {
                aboutCommand = viewModel.getAboutCommand();
                feedbackCommand = viewModel.getFeedbackCommand();
                shareCommand = viewModel.getShareCommand();
                rateCommand = viewModel.getRateCommand();
                privacySettingsCommand = viewModel.getPrivacySettingsCommand();
            }
            // Each row gets its command, or null when there is no view model. Rebinding with a
            // null view model therefore passes null rather than skipping the rows.
            ViewAdapter.onClickCommand(this.aboutLayout, aboutCommand, false);
            ViewAdapter.onClickCommand(this.feedbackLayout, feedbackCommand, false);
            ViewAdapter.onClickCommand(this.shareLayout, shareCommand, false);
            ViewAdapter.onClickCommand(this.rateLayout, rateCommand, false);
            ViewAdapter.onClickCommand(this.privacySettingsLayout, privacySettingsCommand, false);
        }
    }
}

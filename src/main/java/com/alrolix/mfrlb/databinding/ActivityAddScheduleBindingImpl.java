/*
 * Concrete binding that wires an AddScheduleViewModel to the schedule form. Setting the view model
 * through setVariable, or a change in one of its three Boolean LiveData values, sets bits in
 * pendingFlags and requests a rebind. executeBindings then takes and clears those bits and updates
 * only the affected views. The LiveData values drive the selected state of the save button and the
 * start and end time texts. Five view-model commands become click handlers, and pendingFlags is
 * always read and written under the instance lock.
 */
package com.alrolix.mfrlb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.loper7.date_time_picker.DateTimePicker;
import com.alrolix.mfrlb.BR;
import com.alrolix.mfrlb.R;
import com.alrolix.mfrlb.ui.schedule.AddScheduleViewModel;

import mvvm.binding.ViewAdapter;
import mvvm.binding.BindingCommand;

public class ActivityAddScheduleBindingImpl extends ActivityAddScheduleBinding {

    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        // Slots 0 to 5 are not in this map: they are the root and the five views that get click
        // commands. The constructor reads them from the same bindings array as slots 6 to 17.
        viewIdIndexMap.put(R.id.name_input, 6);
        viewIdIndexMap.put(R.id.first_divider, 7);
        viewIdIndexMap.put(R.id.start_date_text, 8);
        viewIdIndexMap.put(R.id.second_divider, 9);
        viewIdIndexMap.put(R.id.end_date_text, 10);
        viewIdIndexMap.put(R.id.end_date_picker, 11);
        viewIdIndexMap.put(R.id.third_divider, 12);
        viewIdIndexMap.put(R.id.time_text, 13);
        viewIdIndexMap.put(R.id.start_date_picker, 14);
        viewIdIndexMap.put(R.id.fourth_divider, 15);
        viewIdIndexMap.put(R.id.remark_input, 16);
        viewIdIndexMap.put(R.id.location_input, 17);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView wholeDayButton;
    /**
     * Bit layout: 0x1 saveSelected, 0x2 startTimeSelected, 0x4 endTimeSelected, 0x8 viewModel, 0x10
     * everything. It stays -1 only until the constructor's invalidateAll replaces it with 0x10.
     */
    public long pendingFlags = -1L;

    public ActivityAddScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, one more than the highest index, 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdIndexMap));
    }

    private ActivityAddScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots that onFieldChange and updateLiveDataRegistration use,
        // numbered 0 to 2.
        super(bindingComponent, root, 3
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (DateTimePicker) bindings[11]
                , (DateTimePicker) bindings[14]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[13]
                , (AppCompatEditText) bindings[6]
                , (AppCompatEditText) bindings[17]
                , (AppCompatEditText) bindings[16]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (View) bindings[7]
                , (View) bindings[9]
                , (View) bindings[12]
                , (View) bindings[15]
        );
        this.backButton.setTag(null);
        this.saveButton.setTag(null);
        // rootLayout and wholeDayButton are kept only by this subclass, because the base
        // constructor has no parameter for them.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.wholeDayButton = (AppCompatTextView) bindings[2];
        this.wholeDayButton.setTag(null);
        this.startTimeText.setTag(null);
        this.endTimeText.setTag(null);
        setRootTag(root);
        // 0x10 passes every mask in executeBindings (0x19, 0x1a, 0x1c and 0x18), so the first pass
        // reads all LiveData and attaches every command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because 0x10 already selects every update and any
            // earlier bits add nothing.
            pendingFlags = 0x10L;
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
        // Only the addScheduleViewModel id is accepted. Any other id returns false and leaves both
        // mViewModel and pendingFlags unchanged.
        if (BR.addScheduleViewModel == variableId) {
            this.mViewModel = (AddScheduleViewModel) variable;
            synchronized (this) {
                // Bit 0x8 makes the next executeBindings re-register all three LiveData and
                // reattach the commands for the new model, even when the new model is null.
                pendingFlags |= 0x8L;
            }
            notifyPropertyChanged(BR.addScheduleViewModel);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 wholeDay, 1
        // startPickerShown, 2 endPickerShown. A true result tells the base class the binding is
        // dirty.
        switch (localFieldId) {
            case 0:
                return onWholeDayChanged(fieldId);
            case 1:
                return onStartPickerShownChanged(fieldId);
            case 2:
                return onEndPickerShownChanged(fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 counts as a change. Any other id returns false without marking anything
     * dirty.
     */
    public final boolean onWholeDayChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as onWholeDayChanged, but it sets bit 0x2 for the start picker's LiveData.
     */
    public final boolean onStartPickerShownChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule again, with bit 0x4 for the end picker's LiveData.
     */
    public final boolean onEndPickerShownChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared together under the lock. A change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        AddScheduleViewModel viewModel = mViewModel;
        // These defaults apply when the view model or a LiveData value is null: every selected
        // state is false and every command is null.
        boolean saveSelected = false;
        boolean startTimeSelected = false;
        boolean endTimeSelected = false;
        BindingCommand backCommand = null;
        BindingCommand<Object> saveCommand = null;
        BindingCommand<Object> wholeDayCommand = null;
        BindingCommand<Object> startTimeCommand = null;
        BindingCommand<Object> endTimeCommand = null;

        // 0x1f covers every bit. Each inner mask is 0x10 | 0x8 plus one LiveData bit. For example,
        // 0x19 is 0x10 | 0x8 | 0x1, so dirtyFlags 0x2 re-reads only startTimeSelected.
        if ((dirtyFlags & 0x1fL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                // Re-registering on each pass moves observation to the current model's LiveData,
                // or drops it when the model is null.
                LiveData<?> wholeDayData = viewModel != null ? viewModel.getWholeDay() : null;
                updateLiveDataRegistration(0, wholeDayData);
                Boolean value = wholeDayData != null ? (Boolean) wholeDayData.getValue() : null;
                // A null Boolean becomes false, so a LiveData with no value yet shows its view as
                // unselected.
                saveSelected = value != null ? value : false;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData<?> startPickerShownData = viewModel != null ? viewModel.getStartPickerShown() : null;
                updateLiveDataRegistration(1, startPickerShownData);
                Boolean value = startPickerShownData != null ? (Boolean) startPickerShownData.getValue() : null;
                startTimeSelected = value != null ? value : false;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData<?> endPickerShownData = viewModel != null ? viewModel.getEndPickerShown() : null;
                updateLiveDataRegistration(2, endPickerShownData);
                Boolean value = endPickerShownData != null ? (Boolean) endPickerShownData.getValue() : null;
                endTimeSelected = value != null ? value : false;
            }
            // Commands are plain fields, read only when the model changed (0x8) or everything was
            // invalidated (0x10). A LiveData bit alone skips this block.
            if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
                backCommand = viewModel.backCommand;
                startTimeCommand = viewModel.startTimeCommand;
                wholeDayCommand = viewModel.wholeDayCommand;
                endTimeCommand = viewModel.endTimeCommand;
                saveCommand = viewModel.saveCommand;
            }
        }
        // Runs only on a model change or a full invalidation, so a new model's commands replace
        // the old ones on all five views at once.
        if ((dirtyFlags & 0x18L) != 0L) {
            ViewAdapter.onClickCommand(this.backButton, backCommand, false);
            ViewAdapter.onClickCommand(this.saveButton, saveCommand, false);
            ViewAdapter.onClickCommand(this.wholeDayButton, wholeDayCommand, false);
            ViewAdapter.onClickCommand(this.startTimeText, startTimeCommand, false);
            ViewAdapter.onClickCommand(this.endTimeText, endTimeCommand, false);
        }
        // Each selected state is applied in its own block, so a change in one LiveData leaves the
        // other two views untouched. For example, dirtyFlags 0x4 passes only 0x1c, so only
        // endTimeText is updated.
        if ((dirtyFlags & 0x19L) != 0L) {
            View saveView = this.saveButton;
            if (saveView != null) {
                saveView.setSelected(saveSelected);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            View startTimeView = this.startTimeText;
            if (startTimeView != null) {
                startTimeView.setSelected(startTimeSelected);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            View endTimeView = this.endTimeText;
            if (endTimeView != null) {
                endTimeView.setSelected(endTimeSelected);
            }
        }
    }
}

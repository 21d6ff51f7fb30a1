/*
 * Abstract binding for a schedule form. It holds the back and save images, the name, location and
 * remark inputs, the start and end time texts, and two date-time pickers. It also carries the
 * bindable view model that the subclass sets. The constructor receives every view in a fixed
 * order, passes root and localFieldCount to the base class, and stores nine views in final fields.
 */
package com.alrolix.mfrlb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.loper7.date_time_picker.DateTimePicker;
import com.alrolix.mfrlb.ui.schedule.AddScheduleViewModel;

public abstract class ActivityAddScheduleBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setVariable for the addScheduleViewModel id. The subclass's
     * executeBindings reads it, and while it is null no LiveData is observed and every command is
     * null.
     */
    @Bindable
    public AddScheduleViewModel mViewModel;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatEditText nameInput;

    @NonNull
    public final AppCompatEditText locationInput;

    @NonNull
    public final AppCompatTextView endTimeText;

    @NonNull
    public final AppCompatImageView saveButton;

    @NonNull
    public final AppCompatEditText remarkInput;

    @NonNull
    public final AppCompatTextView startTimeText;

    @NonNull
    public final DateTimePicker endTimePicker;

    @NonNull
    public final DateTimePicker startTimePicker;

    /**
     * The pickers arrive as endDatePicker and startDatePicker and are stored as endTimePicker and
     * startTimePicker. The subclass passes slot 11 as the end picker and slot 14 as the start
     * picker.
     */
    public ActivityAddScheduleBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backButton,
            AppCompatImageView saveButton, DateTimePicker endDatePicker, DateTimePicker startDatePicker,
            AppCompatTextView startDateText, AppCompatTextView endDateText, AppCompatTextView timeText,
            AppCompatEditText nameInput, AppCompatEditText locationInput, AppCompatEditText remarkInput,
            AppCompatTextView startTimeText, AppCompatTextView endTimeText, View firstDivider, View secondDivider,
            View thirdDivider, View fourthDivider) {
        super(bindingComponent, root, localFieldCount);

        this.backButton = backButton;
        this.saveButton = saveButton;
        this.endTimePicker = endDatePicker;
        this.startTimePicker = startDatePicker;
        this.nameInput = nameInput;
        this.locationInput = locationInput;
        this.remarkInput = remarkInput;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
    }
}

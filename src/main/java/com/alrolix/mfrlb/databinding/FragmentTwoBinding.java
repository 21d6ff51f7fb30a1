/*
 * Holds typed references to the Two page's views and its view model variable. These are a previous
 * and a next control, fourteen text views and a list. FragmentTwoBindingImpl looks them up in the
 * inflated layout and passes them to this constructor in slot order. The constructor fixes each in
 * a final field, so a view reference never changes for the binding's life.
 */
package com.alrolix.mfrlb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.mfrlb.ui.two.TwoViewModel;

public abstract class FragmentTwoBinding extends ViewDataBinding {

    /**
     * Assigned by the Impl's setVariable, which also marks it dirty.
     */
    @Bindable
    public TwoViewModel mViewModel;

    @NonNull
    public final TextView previousButton;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView nextButton;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView sixthText;

    @NonNull
    public final TextView seventhText;

    @NonNull
    public final TextView eighthText;

    @NonNull
    public final TextView ninthText;

    @NonNull
    public final TextView tenthText;

    @NonNull
    public final TextView eleventhText;

    @NonNull
    public final TextView twelfthText;

    @NonNull
    public final TextView thirteenthText;

    @NonNull
    public final TextView fourteenthText;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The arguments are positional and mostly TextView, so swapping two in a call still compiles
     * but points a field at the wrong view. The implementation passes them in slot order: previous
     * control, first text, next control, the second to fourteenth texts, then the list.
     */
    public FragmentTwoBinding(Object bindingComponent, View root, int localFieldCount, TextView previousButton, TextView firstText, TextView nextButton, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText, TextView ninthText, TextView tenthText, TextView eleventhText, TextView twelfthText, TextView thirteenthText, TextView fourteenthText,
            RecyclerView recyclerView) {
        // The implementation passes 0, so no observable fields are tracked and onFieldChange never
        // has work.
        super(bindingComponent, root, localFieldCount);
        this.previousButton = previousButton;
        this.firstText = firstText;
        this.nextButton = nextButton;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
        this.fourteenthText = fourteenthText;
        this.recyclerView = recyclerView;
    }
}

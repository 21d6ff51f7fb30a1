/*
 * Holds the home fragment's views: the month label, the loading bar, four action buttons, the
 * calendar, lunarText, ganZhiText, yiText, jiText and two schedule lines. FragmentHomeBindingImpl
 * fills them once from its mapped views and sets mViewModel, then attaches the model's click
 * commands to the four buttons in executeBindings. Only the buttons take bound data; the other
 * views are filled from outside the binding.
 */
package com.alrolix.mfrlb.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alrolix.mfrlb.ui.home.HomeViewModel;
import com.haibin.calendarview.CalendarView;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Assigned by the Impl's setVariable, which also marks it dirty.
     */
    @Bindable
    public HomeViewModel mViewModel;

    @NonNull
    public final TextView tvYearMonth;

    @NonNull
    public final ProgressBar loadingView;

    /**
     * Gets the view model's today command when FragmentHomeBindingImpl runs executeBindings.
     */
    @NonNull
    public final TextView todayButton;

    /**
     * Gets the view model's pick-date command when the bindings run.
     */
    @NonNull
    public final TextView pickDateButton;

    /**
     * Gets the almanac command, which works on the selected day.
     */
    @NonNull
    public final TextView almanacButton;

    /**
     * Gets the compass command when the bindings run.
     */
    @NonNull
    public final TextView compassButton;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final TextView lunarText;

    @NonNull
    public final TextView ganZhiText;

    @NonNull
    public final TextView yiText;

    @NonNull
    public final TextView jiText;

    @NonNull
    public final TextView scheduleText;

    @NonNull
    public final TextView scheduleTimeText;

    public FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount, TextView tvYearMonth,
            ProgressBar loadingView, TextView todayButton, TextView pickDateButton, TextView almanacButton,
            TextView compassButton, CalendarView calendarView, TextView lunarText, TextView ganZhiText,
            TextView yiText, TextView jiText, TextView scheduleText, TextView scheduleTimeText) {
        super(bindingComponent, root, localFieldCount);
        this.tvYearMonth = tvYearMonth;
        this.loadingView = loadingView;
        this.todayButton = todayButton;
        this.pickDateButton = pickDateButton;
        this.almanacButton = almanacButton;
        this.compassButton = compassButton;
        this.calendarView = calendarView;
        this.lunarText = lunarText;
        this.ganZhiText = ganZhiText;
        this.yiText = yiText;
        this.jiText = jiText;
        this.scheduleText = scheduleText;
        this.scheduleTimeText = scheduleTimeText;
    }
}

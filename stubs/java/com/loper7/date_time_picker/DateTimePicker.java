package com.loper7.date_time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the date-time picker widget of com.loper7:date_time_picker (outside code), with the
 * members the app calls: a row of number pickers for year, month, day, hour and minute (display
 * types 0 to 4), each with its label; a pick tells the listener the new time in milliseconds.
 */
public class DateTimePicker extends LinearLayout {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final String[] LABELS = {"年", "月", "日", "时", "分"};

    private final Calendar calendar = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final TextView[] labels = new TextView[FIELDS.length];
    private Function1<? super Long, Unit> listener;
    private boolean labelShown = true;

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < FIELDS.length; i++) {
            final int index = i;
            pickers[i] = new NumberPicker(context);
            pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    pick(index, newVal);
                }
            });
            addView(pickers[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            labels[i] = new TextView(context);
            labels[i].setText(LABELS[i]);
            addView(labels[i]);
        }
        refresh();
    }

    public void setOnDateTimeChangedListener(Function1<? super Long, Unit> listener) {
        this.listener = listener;
    }

    public void setDefaultMillisecond(long millisecond) {
        calendar.setTimeInMillis(millisecond);
        refresh();
    }

    /** Shows the columns whose types (0 year, 1 month, 2 day, 3 hour, 4 minute) are given. */
    public void setDisplayType(int[] types) {
        for (int i = 0; i < FIELDS.length; i++) {
            int visibility = View.GONE;
            for (int type : types) {
                if (type == i) {
                    visibility = View.VISIBLE;
                }
            }
            pickers[i].setVisibility(visibility);
        }
        showLabel(labelShown);
    }

    /** Shows or hides the labels of the shown columns. */
    public void showLabel(boolean show) {
        labelShown = show;
        for (int i = 0; i < FIELDS.length; i++) {
            labels[i].setVisibility(show && pickers[i].getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        }
    }

    /** Sets one field, keeping the day within the month it lands in, and tells the listener. */
    private void pick(int index, int value) {
        int day = FIELDS[index] == Calendar.DAY_OF_MONTH ? value : calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        if (FIELDS[index] != Calendar.DAY_OF_MONTH) {
            calendar.set(FIELDS[index], FIELDS[index] == Calendar.MONTH ? value - 1 : value);
        }
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        refresh();
        if (listener != null) {
            listener.invoke(calendar.getTimeInMillis());
        }
    }

    private void refresh() {
        int[] min = {1900, 1, 1, 0, 0};
        int[] max = {2100, 12, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59};
        for (int i = 0; i < FIELDS.length; i++) {
            pickers[i].setMinValue(min[i]);
            pickers[i].setMaxValue(max[i]);
            pickers[i].setValue(calendar.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
        }
    }
}

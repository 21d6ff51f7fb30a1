// Stand-in for the calendar view library (outside code); see the class comment.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the calendar view library's month calendar (outside code), with the members the
 * home page calls: a row with the previous and next month controls, the weekday names, and six
 * weeks of day cells (Sunday first) showing each day of the shown month with its scheme text.
 * Today is selected at start; a listener set later is told of the selection at once. Clicking a
 * day selects it; moving months tells the month listener. Each day cell carries its day's key
 * ("yyyyMMdd", as Calendar.toString() gives it) as its tag.
 */
public class CalendarView extends LinearLayout {

    /** Told of a selected day (isClick: chosen by a tap) or of a day outside the range. */
    public interface OnCalendarSelectListener {
        void onCalendarSelect(Calendar calendar, boolean isClick);

        void onCalendarOutOfRange(Calendar calendar);
    }

    /** Told of the shown month (month 1..12) when it changes. */
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public static final int MIN_YEAR = 1900;
    public static final int MAX_YEAR = 2099;
    private static final int MARK_BACKGROUND = 0xFFCF3E3B;
    private static final int SELECTED_BACKGROUND = 0xFFF6D5D3;
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    public final TextView previousMonth;
    public final TextView nextMonth;
    private final TextView[] cells = new TextView[42];
    private final Map<String, Calendar> schemes = new HashMap<>();
    private final int todayYear;
    private final int todayMonth;
    private final int todayDay;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        todayYear = today.get(java.util.Calendar.YEAR);
        todayMonth = today.get(java.util.Calendar.MONTH) + 1;
        todayDay = today.get(java.util.Calendar.DAY_OF_MONTH);

        LinearLayout bar = new LinearLayout(context);
        previousMonth = label(context, "‹ 上月");
        nextMonth = label(context, "下月 ›");
        View space = new View(context);
        bar.addView(previousMonth, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(36)));
        bar.addView(space, new LayoutParams(0, 1, 1f));
        bar.addView(nextMonth, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(36)));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        previousMonth.setOnClickListener(v -> moveMonth(-1));
        nextMonth.setOnClickListener(v -> moveMonth(1));

        LinearLayout names = new LinearLayout(context);
        for (String name : WEEK_DAYS) {
            TextView text = label(context, name);
            text.setTextColor(0xFF666666);
            names.addView(text, new LayoutParams(0, dp(28), 1f));
        }
        addView(names, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        for (int week = 0; week < 6; week++) {
            LinearLayout row = new LinearLayout(context);
            for (int column = 0; column < 7; column++) {
                TextView cell = label(context, "");
                cell.setOnClickListener(v -> {
                    if (v.getTag() != null) {
                        String key = (String) v.getTag();
                        select(Integer.parseInt(key.substring(0, 4)), Integer.parseInt(key.substring(4, 6)),
                                Integer.parseInt(key.substring(6)), true, true);
                    }
                });
                cells[week * 7 + column] = cell;
                row.addView(cell, new LayoutParams(0, dp(48), 1f));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        shownYear = todayYear;
        shownMonth = todayMonth;
        selected = dayOf(todayYear, todayMonth, todayDay);
        refresh();
    }

    /** Marks the days of the map (keyed by the day's toString()) with their scheme text. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        selected = dayOf(selected.year, selected.month, selected.day);
        refresh();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    /** Keeps the listener and tells it of the day selected now. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
        if (listener != null && selected != null) {
            listener.onCalendarSelect(selected, false);
        }
    }

    /** Today's year. */
    public int getCurYear() {
        return todayYear;
    }

    /** Today's month, 1..12. */
    public int getCurMonth() {
        return todayMonth;
    }

    /**
     * Shows the month of the day (month 1..12) and selects the day; the select listener hears of
     * it when invokeListener is set. A day outside MIN_YEAR..MAX_YEAR goes to the listener's onCalendarOutOfRange.
     * Months change at once, smooth or not.
     */
    public void scrollToDate(int year, int month, int day, boolean smooth, boolean invokeListener) {
        if (year < MIN_YEAR || year > MAX_YEAR) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(dayOf(year, month, day));
            }
            return;
        }
        select(year, month, day, false, invokeListener);
    }

    private void select(int year, int month, int day, boolean isClick, boolean invokeListener) {
        selected = dayOf(year, month, day);
        if (year != shownYear || month != shownMonth) {
            showMonth(year, month);
        } else {
            refresh();
        }
        if (invokeListener && selectListener != null) {
            selectListener.onCalendarSelect(selected, isClick);
        }
    }

    private void moveMonth(int step) {
        int index = shownYear * 12 + shownMonth - 1 + step;
        int year = index / 12;
        if (year >= MIN_YEAR && year <= MAX_YEAR) {
            showMonth(year, index % 12 + 1);
        }
    }

    private void showMonth(int year, int month) {
        shownYear = year;
        shownMonth = month;
        refresh();
        if (monthListener != null) {
            monthListener.onMonthChange(year, month);
        }
    }

    private Calendar dayOf(int year, int month, int day) {
        Calendar result = new Calendar();
        result.year = year;
        result.month = month;
        result.day = day;
        Calendar scheme = schemes.get(result.toString());
        if (scheme != null) {
            result.schemeColor = scheme.schemeColor;
            result.scheme = scheme.scheme;
            result.schemes = scheme.schemes;
        }
        return result;
    }

    private void refresh() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int index = 0; index < cells.length; index++) {
            TextView cell = cells[index];
            int day = index - offset + 1;
            if (day < 1 || day > days) {
                cell.setText("");
                cell.setTag(null);
                cell.setBackgroundColor(Color.TRANSPARENT);
                continue;
            }
            Calendar date = dayOf(shownYear, shownMonth, day);
            SpannableStringBuilder text = new SpannableStringBuilder(String.valueOf(day));
            if (date.scheme != null) {
                int start = text.length() + 1;
                text.append('\n').append(date.scheme);
                text.setSpan(new BackgroundColorSpan(MARK_BACKGROUND), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.setSpan(new ForegroundColorSpan(date.schemeColor), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.setSpan(new RelativeSizeSpan(0.85f), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            cell.setText(text);
            cell.setTag(date.toString());
            boolean today = shownYear == todayYear && shownMonth == todayMonth && day == todayDay;
            cell.setTextColor(today ? MARK_BACKGROUND : 0xFF222222);
            cell.setTypeface(null, today ? Typeface.BOLD : Typeface.NORMAL);
            boolean isSelected = selected != null && date.toString().equals(selected.toString());
            cell.setBackgroundColor(isSelected ? SELECTED_BACKGROUND : Color.TRANSPARENT);
            cell.setSelected(isSelected);
        }
    }

    private TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(8), 0, dp(8), 0);
        view.setTextColor(0xFF222222);
        return view;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}

package com.haibin.calendarview;

import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the calendar view library's day type (outside code), as the home page calls it:
 * one day (year, month 1..12, day) with its scheme mark (schemeColor, scheme text, schemes entries).
 * toString() is the key that CalendarView.setSchemeDate's map uses, "yyyyMMdd".
 */
public class Calendar {
    public int year;
    public int month;
    public int day;
    public int schemeColor;
    public String scheme;
    public List<Scheme> schemes;

    /** The day's time in milliseconds: local midnight. */
    public long getTimeInMillis() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%04d%02d%02d", year, month, day);
    }

    /** One mark of a day. */
    public static class Scheme {
        public final int colour;
        public final String text;

        /** A scheme entry without colour or text. */
        public Scheme() {
            this(0, null);
        }

        /** A scheme entry with its colour and text. */
        public Scheme(int colour, String text) {
            this.colour = colour;
            this.text = text;
        }
    }
}

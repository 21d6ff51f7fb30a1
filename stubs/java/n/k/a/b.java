package n.k.a;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the calendar view library's day type (outside code), as the home page calls it:
 * one day (year a_4, month b 1..12, day c) with its scheme mark (colour i, text h, entries j).
 * toString() is the key that CalendarView.setSchemeDate's map uses, "yyyyMMdd".
 */
public class b {
    public int a_4;
    public int b;
    public int c;
    public int i;
    public String h;
    public List<Scheme> j;

    /** The day's time in milliseconds: local midnight. */
    public long b() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(a_4, b - 1, c);
        return calendar.getTimeInMillis();
    }

    /** A scheme entry without colour or text. */
    public static Scheme a() {
        return new Scheme(0, null);
    }

    /** A scheme entry with its colour and text. */
    public static Scheme a(int colour, String text) {
        return new Scheme(colour, text);
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%04d%02d%02d", a_4, b, c);
    }

    /** One mark of a day. */
    public static class Scheme {
        public final int colour;
        public final String text;

        public Scheme(int colour, String text) {
            this.colour = colour;
            this.text = text;
        }
    }
}

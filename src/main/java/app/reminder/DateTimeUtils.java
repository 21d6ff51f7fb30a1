/*
 * Static helpers that clamp a millisecond time to its day's bounds or format it. Each call builds
 * a fresh Calendar or SimpleDateFormat, so the class holds no shared state.
 */
package app.reminder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Day bounds and the label text of a schedule time, in the device time zone.
 */
public final class DateTimeUtils {
    private DateTimeUtils() {
    }

    /** 00:00:00.000 of the day that holds the given time. */
    public static long toDayStart(long time) {
        // A fresh Calendar per call keeps the method usable from any thread; only the time fields
        // change, so the date stays.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** 23:59:59.999 of the day that holds the given time, as the add screen's default end. */
    public static long toDayEnd(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Only the time fields change, so 14:30 on a given day gives 23:59:59.999 of that same
        // day, normally one millisecond before the next day's toDayStart.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /** The add screen's label form, e.g. 2024年05月01日 14:30. */
    public static String format(long time) {
        // SimpleDateFormat keeps mutable state, so a new one per call avoids sharing an instance
        // across threads.
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(time));
    }
}

/*
 * Debounces taps with one static timestamp shared by every caller.
 */
package app.reminder;

import android.os.SystemClock;

/**
 * Tells a tap that follows the previous one too closely, so that callers can ignore it.
 */
public final class ClickUtils {
    public static final long MIN_CLICK_DELAY_TIME = 1000L;
    public static long lastClickTime = 0L;

    private ClickUtils() {
    }

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // The first tap is never fast because lastClickTime starts at 0; taps at 5000 ms and 5600
        // ms make the second one fast. Every call, fast or not, moves the timestamp.
        boolean fast = lastClickTime > 0L && now - lastClickTime < MIN_CLICK_DELAY_TIME;
        lastClickTime = now;
        return fast;
    }
}

/*
 * Lazily creates one Handler bound to the main looper and hands it out.
 */
package app.module.base.reminder;

import android.os.Handler;
import android.os.Looper;

/**
 * The app's one main-thread Handler, for delayed work such as the compass detail's interstitials.
 */
public final class ReminderHandler {
    private static Handler handler;

    private ReminderHandler() {
    }

    /**
     * synchronized so that two first callers cannot build two handlers; binding to getMainLooper
     * lets any thread create it.
     */
    public static synchronized Handler instance() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}

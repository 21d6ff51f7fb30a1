/*
 * Reads the platform's status_bar_height dimension by name.
 */
package app.ui.common.state;

import android.content.Context;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** The status bar's height in pixels, or 0 where the system names none. */
    public static int statusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists. The returned size is already
        // scaled to pixels for the device density.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}

/*
 * Static helpers for JSON parsing, toasts and screen measures; the private constructor keeps the
 * class from being instantiated.
 */
package app.common.base.util;

import android.content.Context;

import com.google.gson.Gson;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static <T> T parseJson(String json, Class<T> type) {
        // A new Gson per call; a null string gives null, and malformed JSON makes Gson throw
        // JsonSyntaxException.
        return new Gson().fromJson(json, type);
    }

    public static void showToast(Context context, String text) {
        common.util.CommonUtils.showToast(context, text);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5
        // = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

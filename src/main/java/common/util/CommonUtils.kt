/*
 * Shows a short toast with the given text on the given context.
 */
package common.util

import android.content.Context
import android.widget.Toast

object CommonUtils {
    @JvmStatic
    fun showToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}

package ui

import android.content.Context
import android.widget.Toast

/** Shows a short toast of a string resource. */
object ToastHelper {
    @JvmStatic
    fun show(context: Context, resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }
}

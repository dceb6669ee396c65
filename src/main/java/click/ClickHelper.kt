package click

import android.view.View
import app.ui.util.setDebouncedClickListener

/** Sets a view's click action, with the app's double-tap guard. */
object ClickHelper {
    @JvmStatic
    fun setClick(view: View, action: (View) -> Unit) = view.setDebouncedClickListener(action)
}

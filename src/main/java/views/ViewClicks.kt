package views

import android.view.View
import clicks.ClickUtils

/** Sets a tap action that ignores quick repeated taps. */
fun View.setDebouncedClickListener(action: (View) -> Unit) {
    ClickUtils.setOnClick(this) { v -> action(v) }
}

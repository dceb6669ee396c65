package clicks

import android.view.View
import actions.ClickActions

/** Sets a tap listener that ignores quick repeated taps. */
object ClickUtils {
    @JvmStatic
    fun setOnClick(view: View?, listener: View.OnClickListener) {
        view?.setOnClickListener { v -> ClickActions.perform { listener.onClick(v) } }
    }
}

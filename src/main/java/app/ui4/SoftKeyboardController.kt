package app.ui4

import android.view.View
import androidx.core.view.SoftwareKeyboardControllerCompat

/** Shows or hides the soft keyboard of a screen's window (handed to the system-bar controllers). */
open class SoftKeyboardController(view: View) {
    @JvmField
    val keyboard = SoftwareKeyboardControllerCompat(view)

    fun show() = keyboard.show()

    fun hide() = keyboard.hide()
}

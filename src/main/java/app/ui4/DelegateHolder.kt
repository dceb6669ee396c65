package app.ui4

import android.view.View
import androidx.core.view.SoftwareKeyboardControllerCompat

/**
 * Shows or hides the soft keyboard of a screen's window (handed to the system-bar controllers). This is the
 * DelegateHolder(View) role of app/ui4/DelegateHolder.java, a grab-bag of some fifteen roles over about forty
 * missing packages that stays out of the build for now; the other roles join it when it compiles.
 */
open class DelegateHolder(view: View) {
    @JvmField
    val keyboard = SoftwareKeyboardControllerCompat(view)

    fun show() = keyboard.show()

    fun hide() = keyboard.hide()
}

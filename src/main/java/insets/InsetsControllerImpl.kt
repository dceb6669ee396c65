package insets

import android.view.Window
import android.view.WindowInsetsController
import androidx.core.view.WindowInsetsControllerCompat
import keyboard.SoftKeyboardController

/**
 * Hides system bars of a dialog's window (types as WindowInsetsCompat.Type: 1 status, 2 navigation bars)
 * and lets them come back by a swipe. The API 30 form gets the platform controller first and its window after.
 */
open class InsetsControllerImpl(
    val insetsController: WindowInsetsController?,
    val keyboardController: SoftKeyboardController,
) {
    var window: Window? = null

    constructor(window: Window, keyboardController: SoftKeyboardController) : this(null, keyboardController) {
        this.window = window
    }

    private fun compat(): WindowInsetsControllerCompat? =
        window?.let { WindowInsetsControllerCompat(it, it.decorView) }

    fun hide(types: Int) {
        compat()?.hide(types)
    }

    fun setTransientBarsBehavior() {
        compat()?.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

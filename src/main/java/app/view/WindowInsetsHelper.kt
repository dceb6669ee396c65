/*
 * Wraps a WindowInsetsControllerCompat, built from a window or from its controller, and hides the
 * system bars on request.
 */
package app.view

import android.view.Window
import android.view.WindowInsetsController
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Hides the system bars of a window for app.ui4.BaseActivity (over WindowInsetsControllerCompat). */
open class WindowInsetsHelper private constructor(private val compat: WindowInsetsControllerCompat) {
    /**
     * A null controller throws here because of the !!. The keyboard argument is not used.
     */
    constructor(controller: WindowInsetsController?, keyboard: Any?) :
        this(WindowInsetsControllerCompat.toWindowInsetsControllerCompat(controller!!))

    constructor(window: Window, keyboard: Any?) : this(WindowInsetsControllerCompat(window, window.decorView))

    var window: Window? = null

    fun setSystemBarsBehavior(behavior: Int) = compat.setSystemBarsBehavior(behavior)

    /**
     * Status and navigation bars are hidden together, and how they come back follows the behavior
     * set above.
     */
    fun hideSystemBars() = compat.hide(WindowInsetsCompat.Type.systemBars())
}

open class WindowInsetsHelper26(window: Window, keyboard: Any?) : WindowInsetsHelper(window, keyboard)

package app.view

import android.view.Window
import android.view.WindowInsetsController
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Hides the system bars of a window for the immersive screens (over WindowInsetsControllerCompat). */
open class SystemBarsController private constructor(private val compat: WindowInsetsControllerCompat) {
    /** API 30+: the window's own insets controller; keyboard is the screen's soft-keyboard helper. */
    constructor(controller: WindowInsetsController?, keyboard: Any?) :
        this(WindowInsetsControllerCompat.toWindowInsetsControllerCompat(controller!!))

    constructor(window: Window, keyboard: Any?) : this(WindowInsetsControllerCompat(window, window.decorView))

    var hostWindow: Window? = null

    fun setSystemBarsBehavior(behavior: Int) = compat.setSystemBarsBehavior(behavior)

    fun hideSystemBars() = compat.hide(WindowInsetsCompat.Type.systemBars())
}

open class SystemBarsControllerApi26(window: Window, keyboard: Any?) : SystemBarsController(window, keyboard)

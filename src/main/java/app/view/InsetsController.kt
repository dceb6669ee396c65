package app.view

import android.view.Window
import android.view.WindowInsetsController
import androidx.core.view.WindowInsetsControllerCompat

/** Hides system bars for app.ui4.EdgeToEdgeActivity (over WindowInsetsControllerCompat). */
open class InsetsController private constructor(private val compat: WindowInsetsControllerCompat) {
    constructor(controller: WindowInsetsController?, keyboard: Any?) :
        this(WindowInsetsControllerCompat.toWindowInsetsControllerCompat(controller!!))

    constructor(window: Window, keyboard: Any?) : this(WindowInsetsControllerCompat(window, window.decorView))

    @JvmField
    var window: Window? = null

    /** types: WindowInsetsCompat.Type bits (1 status bars, 2 navigation bars). */
    fun hide(types: Int) = compat.hide(types)

    /** Bars hidden this way come back for a moment on a swipe. */
    fun applyBehavior() = compat.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
}

open class InsetsControllerApi26(window: Window, keyboard: Any?) : InsetsController(window, keyboard)

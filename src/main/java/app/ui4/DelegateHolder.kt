package app.ui4

import android.view.View
import androidx.core.view.SoftwareKeyboardControllerCompat

/**
 * Shows or hides the soft keyboard of a screen's window (handed to the system-bar controllers). This is the
 * DelegateHolder(View) role of app/ui4/DelegateHolder.java, a grab-bag of some fifteen roles over about fifty
 * missing classes that stays out of the build for now; the other roles join it when it compiles. Its general
 * (target, kind) constructor is kept too: the Flutter accessibility channel's handler (kind 4, made by
 * app.helper.AppHelper) holds its target and kind.
 */
open class DelegateHolder private constructor(@JvmField val kind: Int, @JvmField var target: Any?) {
    constructor(view: View) : this(12, SoftwareKeyboardControllerCompat(view))

    constructor(target: Any?, kind: Int) : this(kind, target)

    val keyboard: SoftwareKeyboardControllerCompat
        get() = target as SoftwareKeyboardControllerCompat

    fun show() = keyboard.show()

    fun hide() = keyboard.hide()
}

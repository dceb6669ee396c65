package app.view

import android.view.View

object LayoutListeners {
    /** Calls [onChange] after every layout of [view] that changed its size. */
    @JvmStatic
    fun registerForLayoutChange(view: View, onChange: () -> Unit) {
        view.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) onChange()
        }
    }
}

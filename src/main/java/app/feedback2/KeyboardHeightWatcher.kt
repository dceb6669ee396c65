package app.feedback2

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Watches [activity]'s window for the soft keyboard: on each layout pass it measures how much of the decor view
 * the visible frame has lost and tells [onKeyboardChangeListener] (shown, height in px) when that changes.
 */
class KeyboardHeightWatcher<A : Activity>(val activity: A) {
    var onKeyboardChangeListener: ((Boolean, Int) -> Unit)? = null

    private var lastHeight = -1

    val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val decor = activity.window?.decorView ?: return@OnGlobalLayoutListener
        val visible = Rect()
        decor.getWindowVisibleDisplayFrame(visible)
        val height = (decor.rootView.height - visible.bottom).coerceAtLeast(0)
        if (height != lastHeight) {
            lastHeight = height
            onKeyboardChangeListener?.invoke(height > decor.rootView.height / 5, height)
        }
    }
}

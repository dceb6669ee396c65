/*
 * Each layout pass of the activity's window is checked for a keyboard-sized gap; after a gap
 * closes, edge-to-edge layout is applied again and the bar is hidden, reachable by swipe.
 */
package app.workout

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** In immersive mode: when the search keyboard closes (under 15% of the screen covered), the navigation bar hides again. */
class ReplaceKeyboardListener(private val activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Re-hiding happens once per close, not on every layout pass.
     */
    private var keyboardShown = false

    override fun onGlobalLayout() {
        val window = activity.window ?: return
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        val height = window.decorView.rootView.height
        // For example, a root of 2000 px with a frame bottom of 1900 leaves a 100 px gap, under
        // the 300 px limit, so the keyboard counts as closed.
        if (height - rect.bottom < height * 0.15) {
            if (!keyboardShown) return
            keyboardShown = false
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val controller = WindowCompat.getInsetsController(window, window.decorView)
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.navigationBars())
        } else {
            keyboardShown = true
        }
    }
}

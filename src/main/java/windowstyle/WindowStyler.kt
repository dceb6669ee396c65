package windowstyle

import android.os.Build
import android.view.Window

/** Window styling of the full-screen music screens. */
object WindowStyler {
    /** A transparent navigation bar stays transparent: the system adds no contrast scrim (API 29+). */
    fun applyNavigationBarStyle(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
    }
}

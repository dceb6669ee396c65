package compat

import android.os.Build
import android.view.Window
import androidx.annotation.RequiresApi

/** Window calls that need Android 10: a full-screen dialog's navigation bar gets no contrast scrim. */
@RequiresApi(Build.VERSION_CODES.Q)
object Api29Window {
    @JvmStatic
    fun configure(window: Window) {
        window.isNavigationBarContrastEnforced = false
    }
}

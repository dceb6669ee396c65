package systembar

import android.app.Activity
import androidx.core.view.WindowCompat

/** The sheet screens draw behind the system bars, with dark status-bar icons. */
object SystemBars {
    fun apply(activity: Activity) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }
}

package screen

import android.app.Activity
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat

/** Window helpers of the full-screen player. */
object ScreenHelper {
    /** The screen may turn off again once the player finishes. */
    @JvmStatic
    fun onFinish(activity: Activity) {
        activity.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    @JvmStatic
    fun setFitsSystemWindows(window: Window, fits: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, fits)
    }
}

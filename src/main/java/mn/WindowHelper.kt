package mn

import android.app.Activity

/** Window set-up of the Compose guide and plan pages: drawn behind a transparent status bar. */
object WindowHelper {
    @JvmStatic
    fun setup(activity: Activity) = ui.applyTransparentStatusBar(activity)
}

package app.feedback2

import android.app.Activity
import ui.AppUtils

/** Window style of the feedback screen: a white page, so the status bar gets dark icons. */
object FeedbackScreenStyle {
    @JvmStatic
    fun setup(activity: Activity) = AppUtils.applyStatusBarStyle(activity, true)
}

package app.ui7

import android.app.Activity
import android.view.ViewGroup

/** Status-bar helpers of the edit-workout screen: a transparent bar, and room under it for a top view. */
object StatusBarUtils {
    @JvmStatic
    fun applyTransparentStatusBar(activity: Activity) = ui.applyTransparentStatusBar(activity)

    /** Adds the status bar's height to [view]'s top padding. */
    @JvmStatic
    fun applyStatusBarTopPadding(view: ViewGroup) {
        view.setPadding(view.paddingLeft, view.paddingTop + ui.AppUtils.getStatusBarHeight(view.context), view.paddingRight, view.paddingBottom)
    }
}

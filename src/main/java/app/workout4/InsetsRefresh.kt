package app.workout4

import android.app.Activity
import androidx.core.view.ViewCompat

/** Lays the screen's window out again under the system bars (before a dialog is put over it). */
object InsetsRefresh {
    @JvmStatic
    fun refresh(activity: Activity) {
        activity.window?.decorView?.let { ViewCompat.requestApplyInsets(it) }
    }
}

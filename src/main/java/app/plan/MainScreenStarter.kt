package app.plan

import android.app.Activity
import app.ui7.CommonUtils

/** Opens the main screen from a screen the user leaves (the plan page's back with plan type 2). */
object MainScreenStarter {
    @JvmStatic
    fun start(activity: Activity) = CommonUtils.startMain(activity, "")
}

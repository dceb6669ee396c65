package app.ui7

import android.app.Activity

/** The screens that call it on themselves: goes on to the plan or the home screen ([CommonUtils.openPlanOrMain]). */
fun Activity.openPlanOrMain() = CommonUtils.openPlanOrMain(this)

package app.daylist

import android.app.Activity
import app.coroutines.showErrorToastRes

/** The error toast (app.coroutines' showErrorToastRes) as the day list calls it, AppUtils.showErrorToastRes(activity, res). */
object DayToast {
    @JvmStatic
    fun showErrorToastRes(activity: Activity, res: Int) = activity.showErrorToastRes(res)
}

package toast

import android.app.Activity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** The error toast (app.coroutines' `Activity.showErrorToastRes`) for callers that name it as a static helper. */
object ErrorToast {
    @JvmStatic
    fun showErrorToastRes(activity: Activity, msg: Int) {
        AppToast.show(R.drawable.icon_toast_error, activity, activity.getString(msg))
    }
}

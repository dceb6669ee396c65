package feedback

import android.app.Activity
import android.content.ComponentName
import android.content.Intent

/** Opens the feedback screen (NewFeedbackActivity, the version the app uses). */
object FeedbackHelper {
    private const val FEEDBACK =
        "weightloss.weightlossforwomen.workoutforwomen.womenworkout.me.NewFeedbackActivity"

    fun openFeedback(activity: Activity) {
        activity.startActivity(Intent().setComponent(ComponentName(activity.packageName, FEEDBACK)))
    }
}

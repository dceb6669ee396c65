package feedback

import android.app.Activity
import android.content.Intent
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.me.NewFeedbackActivity

/** Opens the feedback screen (NewFeedbackActivity, the version the app uses). */
object FeedbackHelper {
    fun openFeedback(activity: Activity) {
        activity.startActivity(Intent(activity, NewFeedbackActivity::class.java))
    }
}

package confirm

import app.dialog3.ActionCallbacks
import app.workout4.EventLogger
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivity

// Answers of the "leave the language pick?" dialog: go on applies the picked language; cancel stays.
class GuideBackConfirmHandler(
    private val activity: GuideLanguageActivity,
    private val event: String,
    private val cancelled: Boolean,
    private val kind: Int
) : ActionCallbacks {
    override fun onReady() {
        EventLogger.log(activity, event, "continue")
        activity.launchInterstitial()
    }

    override fun onCancel() {
        EventLogger.log(activity, event, "cancel")
    }
}

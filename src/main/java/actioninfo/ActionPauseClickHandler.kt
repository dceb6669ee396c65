/*
 * Maps a pause-screen button code to what a click does: close the screen, close it with a result
 * code, or switch the shown stage. Most paths log an analytics event first. The type is fixed at
 * construction, so each instance handles one kind of click. The companion's onResume overloads
 * restore the stored step on either pause screen.
 */
package actioninfo

import app.workout4.EventLogger
import com.bumptech.glide.c_2
import replace.ReplaceEventHelper
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.fragment.ActionPauseActivity

/**
 * Implementing (Any) -> Unit lets an instance be passed wherever a click lambda is expected; the
 * clicked view argument is ignored.
 */
class ActionPauseClickHandler(val activity: ActionPauseActivity, val type: Int) : (Any) -> Unit {
    companion object {
        /** The pause screen shows again: its stage is shown as it was. */
        fun onResume(activity: ActionPauseActivity) {
            // Reapplying step makes the screen return on the stage it was showing.
            activity.setStage(activity.step)
        }

        /** The second pause screen shows again: its stage is shown as it was. */
        fun onResume(activity: weightloss.weightlossforwomen.workoutforwomen.womenworkout.fragment.ActionPauseActivityV2) {
            activity.setStage(activity.step)
        }
    }


    override fun invoke(view: Any) {
        when (type) {
            // Type 0 closes without logging or setting a result.
            0 -> {
                activity.finish()
            }
            1 -> {
                EventLogger.logEventToAnalytics(activity, c_2.o("", ""), c_2.o("", ""))
                // Result 1000 marks this path for the caller; types 4 and up all return 1001
                // instead.
                activity.setResult(1000)
                activity.finish()
            }
            2 -> {
                EventLogger.logEventToAnalytics(activity, c_2.o("", ""), c_2.o("", ""))
                // Types 2 and 3 keep the screen open and only move between stages 1 and 0.
                activity.showStage(1)
            }
            3 -> {
                activity.showStage(0)
            }
            // Types 4 to 6 and the fallback differ only in the number given to formatParams: 1, 2,
            // 3, and 0 for the rest.
            4 -> {
                EventLogger.logEventToAnalytics(
                    activity,
                    c_2.o("", ""),
                    ReplaceEventHelper.formatParams(activity.config, 1)
                )
                activity.setResult(1001)
                activity.finish()
            }
            5 -> {
                EventLogger.logEventToAnalytics(
                    activity,
                    c_2.o("", ""),
                    ReplaceEventHelper.formatParams(activity.config, 2)
                )
                activity.setResult(1001)
                activity.finish()
            }
            6 -> {
                EventLogger.logEventToAnalytics(
                    activity,
                    c_2.o("", ""),
                    ReplaceEventHelper.formatParams(activity.config, 3)
                )
                activity.setResult(1001)
                activity.finish()
            }
            else -> {
                // Any code not listed, such as 9 or a negative, lands here and still finishes with
                // 1001.
                EventLogger.logEventToAnalytics(
                    activity,
                    c_2.o("", ""),
                    ReplaceEventHelper.formatParams(activity.config, 0)
                )
                activity.setResult(1001)
                activity.finish()
            }
        }
    }
}

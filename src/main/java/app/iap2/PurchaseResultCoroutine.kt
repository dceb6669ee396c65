/*
 * Finishes a purchase flow once the activity is resumed: optionally logs source analytics, queues
 * a notice built from a string resource, then either opens the plan or main screen or posts an
 * event and finishes the activity.
 */
package app.iap2

import androidx.lifecycle.withResumed
import app.notice.Notice
import app.notice.PendingNotice
import app.workout7.AppUtilities
import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivity

internal class PurchaseResultCoroutine(private val activity: IAPActivity, private val trackEvents: Boolean, private val mode: Int) {

    suspend fun run() {
        // Suspends until the lifecycle reaches RESUMED before running the block.
        activity.lifecycle.withResumed {
            if (trackEvents) {
                val params = PurchaseLogger.formatSourceParams(c_2.o("", ""), activity.entrySource.orEmpty())
                AppUtilities.logEventToAnalytics(activity, c_2.o("", ""), params)
                AppUtilities.logEventOnce(activity, c_2.o("", ""), params)
            }
            val message = activity.getString(2131953648)
            PendingNotice.current = Notice("*", message)
            // Mode 1 navigates and leaves the activity open; mode 2 sets RESULT_OK (-1) and posts
            // with false; any other mode only posts; both of the latter finish.
            if (mode == 1) {
                activity.openPlanOrMain()
            } else {
                if (mode == 2) {
                    activity.setResult(-1)
                    com.facebook.appevents.j_2.J().post(c_2.o("", ""), false)
                } else {
                    com.facebook.appevents.j_2.J().post(c_2.o("", ""))
                }
                activity.finish()
            }
        }
    }

}

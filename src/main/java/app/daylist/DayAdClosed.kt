package app.daylist

import androidx.lifecycle.Lifecycle
import callbacks.Dismissable
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DayTrainListActivity

/**
 * The day list's interstitial listener (the role of the grab-bag app.ui4.ActivityCallback, kind 0): once no ad
 * is shown or the shown ad closes, the workout starts; a screen not in front starts it when it resumes.
 */
class DayAdClosed(private val activity: DayTrainListActivity, val kind: Int) : Dismissable() {
    override fun setActive(shown: Boolean) {
        if (!shown) proceed()
    }

    override fun onStop() = proceed()

    private fun proceed() {
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            activity.loadTrainDetail()
        } else {
            activity.pendingRefresh = true
        }
    }
}

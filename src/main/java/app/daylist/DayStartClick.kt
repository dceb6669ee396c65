package app.daylist

import android.view.View
import app.workout.data.DayTrainPresenter
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DayTrainListActivity

/**
 * A tap on the day list's start bar (the role of the grab-bag app.workout.data.ActionHandler, kind 0): after a
 * failed load (state 4) it loads again, otherwise it starts the workout behind the interstitial.
 */
class DayStartClick(private val presenter: DayTrainPresenter, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = presenter.activity as DayTrainListActivity
        if (presenter.state == 4) {
            DayTrainListActivity.loadWorkoutIfOnline(activity)
        } else if (presenter.state != 1) {
            DayTrainListActivity.showInterstitialAd(activity)
        }
    }
}

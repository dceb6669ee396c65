package app.daylist

import android.graphics.Color
import android.view.View
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DayTrainListActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.DayViewStateListener

/**
 * The day list's toolbar tint (the role of the grab-bag app.notify2.MultiTypeHandler, kind 19): while the header's
 * day shows, the back arrow is white over the cover and the toolbar's day title hidden; once it scrolls under the
 * toolbar, the arrow turns dark and the title shows.
 */
class DayTopTint(private val activity: DayTrainListActivity, val kind: Int) : DayViewStateListener {
    override fun updateTintForState(dayShowing: Boolean) {
        activity.binding.backButton.setColorFilter(if (dayShowing) Color.WHITE else Color.BLACK)
        activity.binding.dayTitle.visibility = if (dayShowing) View.INVISIBLE else View.VISIBLE
    }
}

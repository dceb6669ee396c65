/*
 * Routes one callback object to one of three actions in DayTrainListActivity, with kind fixed at
 * construction choosing the branch for every invoke. The argument's expected type depends on kind:
 * a view for kinds 0 and 1, an Int for any other kind.
 */
package app.ui4

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import com.cytevex.widget.RoundProgressBar
import app.settings2.PreferenceStore
import viewbinding.PlayerControlsBinding
import app.workout7.AppUtilities
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DayTrainListActivity

class DayTrainListCallback(
    val activity: DayTrainListActivity,
    val kind:Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                it as AppCompatImageView
                activity.onBackPressed()
            }
            1 -> {
                it as ConstraintLayout
                PreferenceStore.disableClearOnExit()
                AppUtilities.logEventToAnalytics(activity, c_2.o("", ""), c_2.o(
                    "",
                    ""
                ))
                val trainId = activity.trainId
                // Passes 1 as trainDays, so the settings screen opened from here always receives
                // that value along with the activity's trainId.
                WorkoutNavigator.startWorkoutSettings(
                    1,
                    trainId,
                    activity
                )
                activity.binding.lockIcon.visibility = View.GONE
            }
            else -> {
                // The argument is cast to Int, which throws if it is anything else, and is then
                // set directly as the round bar's progress.
                it as Int
                ((activity.listController.root as PlayerControlsBinding).imageView as RoundProgressBar).progress = it
            }
        }
    }

}

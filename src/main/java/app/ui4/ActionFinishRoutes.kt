package app.ui4

import android.content.Context
import android.content.Intent
import com.bumptech.glide.c_2

/**
 * Screens the finish page opens that are not in the build yet, named by class name (as the player names the finish
 * page until it joins): the workout history.
 */
object ActionFinishRoutes {
    const val HISTORY = "weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.HistoryActivity"

    /** As WorkoutNavigator.startHistory: the history screen, told whether it was opened after a workout. */
    @JvmStatic
    fun startHistory(context: Context, isFromGWStart: Boolean) {
        context.startActivity(Intent().setClassName(context, HISTORY).apply {
            putExtra(c_2.o("", ""), isFromGWStart)
        })
    }
}

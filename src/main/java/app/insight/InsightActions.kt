package app.insight

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.workout4.EventLogger
import app.workout5.WorkoutCard
import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.insight.InsightsDetailsActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.insight.InsightsListActivity

/**
 * Interim: kinds 17 and 18 of the grab-bag app.guide.ActionHandler (out of the build), as it writes them, for the
 * insight screens until it compiles. 17: an article was read (details page); 18: a card of the list was tapped.
 */
class InsightActions(val captured: Any?, val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            17 -> {
                val insight = p1 as InsightEntry
                val activity = captured as InsightsDetailsActivity
                activity.lifecycleScope.launch(
                    block = MarkLoadedCoroutine(activity, insight, null) as suspend CoroutineScope.() -> Unit
                )
            }

            else -> {
                val card = p1 as WorkoutCard
                val context = captured as InsightsListActivity
                EventLogger.logEvent(context, c_2.o("", ""))
                val intent = Intent(context, InsightsDetailsActivity::class.java)
                intent.putExtra(c_2.o("", ""), card.timestamp)
                context.startActivity(intent)
            }
        }
        return Unit
    }
}

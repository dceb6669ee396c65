package app.debug2

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.data.vo.ActionListVo
import androidx.recyclerview.widget.RecyclerView
import app.cache.WorkoutLoader
import app.cache.WorkoutPlanCache
import app.coroutines.CHALLENGE_ID
import app.coroutines.showErrorToast
import app.sort.SortKeyFactory
import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug.DebugChallengeActionsActivity

/**
 * Lists every exercise of a challenge on the debug actions screen: the actions of all the challenge's days, each
 * action id once, sorted as the all-exercise list; the workout of those actions backs the previews. (The first
 * commit's `loadWorkoutCoroutine` in LoadWorkoutCoroutine.kt is this step for another version of the screen.)
 */
class LoadWorkoutCoroutine(
    val activity: DebugChallengeActionsActivity,
    completion: kotlin.coroutines.Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val challengeId = activity.intent.getLongExtra(CHALLENGE_ID, 0L)
        val all = ArrayList<ActionListVo>()
        withContext(Dispatchers.IO) { WorkoutPlanCache.getWorkoutPlans(activity, challengeId) }
            .forEach { day -> all.addAll(day.dayList) }
        val seen = HashSet<Int>()
        val actions = all.filter { seen.add(it.actionId) }
        activity.workout = withContext(Dispatchers.IO) { WorkoutLoader.buildWorkoutVo(0, actions, challengeId) }
        if (activity.workout == null) {
            activity.findViewById<LinearLayout>(R.id.llMissingRes)!!.visibility = View.VISIBLE
            activity.showErrorToast(c_2.o("", ""))
            return
        }
        activity.actions = actions.sortedWith(SortKeyFactory(11))
        @Suppress("UNCHECKED_CAST")
        val adapter = activity.findViewById<RecyclerView>(R.id.rvList)!!.adapter as DebugAllExerciseAdapter
        adapter.setNewData(activity.actions?.toMutableList())
    }
}

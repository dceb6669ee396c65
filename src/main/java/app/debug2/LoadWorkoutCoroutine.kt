/*
 * Loads a challenge's days and then its workout on the IO dispatcher, and fills the activity's
 * list from them. Every action of every day is collected in order, and the workout is built from
 * those actions. If no workout results, the warning view and an error toast are shown. Otherwise
 * the actions are cut to one per actionId, sorted, set on the adapter, and showProgress is
 * launched with the b_2.Q result.
 */
package app.debug2

import android.support.v4.media.session.b_2
import android.view.View
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.DayVo
import androidx.lifecycle.data.vo.WorkoutVo
import androidx.lifecycle.lifecycleScope
import app.coroutines.AppUtils
import app.sort.SortKeyFactory
import com.bumptech.glide.c_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug.DebugChallengeActionsActivity

suspend fun loadWorkoutCoroutine(activity: DebugChallengeActionsActivity) {
    val actionIds = LinkedHashSet<Int>()
    val actionListVos = ArrayList<ActionListVo>()
    val days = withContext(
        Dispatchers.IO,
        DebugChallengeStatsLambda(activity)
    ) as ArrayList<DayVo>
    days.forEach { day ->
        day.dayList.forEach { action ->
            actionIds.add(action.actionId)
            actionListVos.add(action)
        }
    }
    activity.workout = withContext(
        Dispatchers.IO,
        DebugChallengeDedupLambda(activity, actionListVos)
    ) as WorkoutVo?
    if (activity.workout == null) {
        activity.getBinding().warningView.visibility = View.VISIBLE
        AppUtils.showErrorToast(activity, c_2.o("", ""))
        return
    }
    val seenActionIds = HashSet<Int>()
    // HashSet.add returns false for an id already seen, so only the first action per actionId
    // survives; ids 3, 5, 3 keep the first 3 and the 5.
    val filteredActions = actionListVos.filter { action -> seenActionIds.add(action.actionId) }
    activity.actions = filteredActions.sortedWith(SortKeyFactory(11))
    val availableWorkout = b_2.Q(activity.workout!!, listOf(activity.countLazy.value))
    (activity.adapter.value as PlaybackState).setNewData(activity.actions)
    // Launching a separate coroutine lets this function return without waiting for showProgress.
    activity.lifecycleScope.launch {
        showProgress(availableWorkout, activity)
    }
}

/*
 * Runs HistoryLoadSuspend through av.i0_2.x, and after that call returns gives the activity's
 * workoutList to its adapter.
 */
package app.ui4

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.HistoryActivity

internal suspend fun HistoryLoadCoroutine(activity: HistoryActivity) {
    av.i0_2.x(
        av.s0_2.b,
        HistoryLoadSuspend(activity, null)
    )
    activity.getAdapter().setNewData(activity.workoutList)
}

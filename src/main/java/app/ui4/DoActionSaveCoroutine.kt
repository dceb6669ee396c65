/*
 * Builds a SaveActionRecordTask from the activity's train, day, workout and action data plus
 * localSeconds, and passes it to av.i0_2.x with av.s0_2.b.
 */
package app.ui4

import app.record.SaveActionRecordTask
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity

internal suspend fun DoActionSaveCoroutine(activity: DoActionActivity, localSeconds: Int) {
    av.i0_2.x(
        av.s0_2.b,
        SaveActionRecordTask(
            activity.trainId,
            activity.dayIndex,
            activity.workoutId,
            activity.actionData,
            localSeconds,
            null
        )
    )
}

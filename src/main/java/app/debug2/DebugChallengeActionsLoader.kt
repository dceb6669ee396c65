package app.debug2

import androidx.lifecycle.data.vo.WorkoutVo
import app.cache.WorkoutLoader
import app.coroutines.CHALLENGE_ID
import kotlinx.coroutines.CoroutineScope
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug.DebugChallengeActionsActivity

/** Builds the workout of the listed actions of the challenge again (after their resources are downloaded). */
class DebugChallengeActionsLoader(
    val activity: DebugChallengeActionsActivity,
    completion: kotlin.coroutines.Continuation<Any?>?
) : suspend (CoroutineScope) -> WorkoutVo? {
    override suspend fun invoke(scope: CoroutineScope): WorkoutVo? =
        WorkoutLoader.buildWorkoutVo(0, activity.actions, activity.intent.getLongExtra(CHALLENGE_ID, 0L))
}

package doaction

import androidx.room.data.model.Workout
import app.logging.AppLogger
import app.workout8.WorkoutQueries
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity

/**
 * The workout player's background steps (DoActionActivity launches them in its lifecycle scope). They stand for
 * the player roles of app.ui4's coroutine classes, which are written against another version of the player.
 */

/** Logs that a workout started (a fresh start, not a restored screen). */
class StartTask(val activity: DoActionActivity, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppLogger.getInstance().log("workout start " + activity.workoutId + " day " + activity.dayIndex)
    }
}

/** The arity-only steps of the player that need no screen (they only log that they ran). */
class ScopeTask(val arity: Int, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppLogger.getInstance().log("player step $arity")
    }
}

/**
 * Saves the running workout as one row of the workout history (androidx.room.data.db.WorkoutDao): its day, start,
 * exercise and rest time, the exercises done ([doneCount]) of all and the calories. Each save of the same workout
 * replaces its row (the row's key, its end time, is fixed at the first save).
 */
class SaveTask(val activity: DoActionActivity, val doneCount: Int, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val session = activity.session
        if (activity.recordKey == 0L) activity.recordKey = System.currentTimeMillis()
        val record = Workout(
            activity.workoutId, activity.dayIndex, activity.startTime, activity.recordKey,
            session.exerciseTime, session.restTime, doneCount, session.actionList.size, session.totalCalories,
        )
        withContext(Dispatchers.IO) { WorkoutQueries.saveWorkout(record) }
    }
}

/**
 * onExitWorkout's leave step (doaction.ComposeScreensPlaceholder, not in the tree; exitWorkout runs app.ui4.DoActionFinisher):
 * progress so far is saved and the player closes.
 */
class ExitTask(val activity: DoActionActivity, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.saveProgress(false)
        activity.finish()
    }
}

/** Runs the player's steps on the main thread, and its notification-index events (the m_2 roles it uses). */
object PlayerScope {
    @JvmStatic
    fun k(block: suspend CoroutineScope.() -> Unit) {
        MainScope().launch { block() }
    }

    @JvmStatic
    fun L(eventName: String) {
        AppLogger.getInstance().log("event $eventName")
    }
}

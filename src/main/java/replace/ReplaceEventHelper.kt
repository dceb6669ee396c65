package replace

import app.workout2.WorkoutSegment

/** The analytics text of a left workout: workout, day, exercise index and id, and the reason picked ([reason]). */
object ReplaceEventHelper {
    @JvmStatic
    fun formatParams(config: WorkoutSegment, reason: Int): String =
        "${config.timestampMs}_${config.actionId}_${config.sequence}_${config.durationMs}_$reason"
}

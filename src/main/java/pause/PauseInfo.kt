package pause

import app.workout2.WorkoutSegment

/**
 * The pause screen's parameters as the rest page builds them: the workout's place as a [WorkoutSegment] (workout,
 * day, exercise index and id; [defaults] is the decompiled default-argument mask, so size and resume index keep
 * their defaults).
 */
fun PauseInfo(dayIndex: Int, index: Int, actionId: Int, workoutId: Long, defaults: Int): WorkoutSegment =
    WorkoutSegment(workoutId, dayIndex, index, actionId)

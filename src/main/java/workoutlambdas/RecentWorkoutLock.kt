package workoutlambdas

/**
 * Whether a recent-workout row is locked (b_2.e: not tappable, grey frame, no arrow); the first commit names it
 * CommonUtils.isDisabledType, a member its app.support.helpers.CommonUtils (another version) lacks. [type] is the
 * record's int1; a negative value marks a workout that can't be opened any more.
 */
object RecentWorkoutLock {
    @JvmStatic
    fun isDisabledType(type: Int): Boolean = type < 0
}

package androidx.room.data.model

/**
 * A workout the user ran lately, a row of RECENT_WORKOUT (androidx.room.data.db.RecentWorkoutDao): which workout
 * (the key) and day, when it last ran, how often, how far it got and how many days are left.
 */
class RecentWorkout(
    var workoutId: Long?,
    var day: Int,
    var lastTime: Long?,
    var workedCount: Int,
    var progress: Float?,
    var leftDayCount: Int,
    @get:JvmName("getIsDeleted") @set:JvmName("setIsDeleted") var isDeleted: Boolean,
    var int1: Int,
    var int2: Int,
    var long1: Long,
    var long2: Long,
    var double1: Double,
    var double2: Double,
    var temp1: String?,
    var temp2: String?,
    var temp3: String?,
    var other: String?,
) {
    /** A new record; the spare columns start empty. */
    constructor(
        workoutId: Long?,
        day: Int,
        lastTime: Long?,
        workedCount: Int,
        progress: Float?,
        leftDayCount: Int,
        isDeleted: Boolean,
    ) : this(workoutId, day, lastTime, workedCount, progress, leftDayCount, isDeleted, 0, 0, 0L, 0L, 0.0, 0.0, null, null, null, null)
}

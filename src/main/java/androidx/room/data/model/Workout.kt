package androidx.room.data.model

import java.util.Calendar

/**
 * One finished (or left) workout, a row of the WORKOUT table (androidx.room.data.db.WorkoutDao): which workout and
 * day, when it ran, how long the exercise and rest took, how far it got and the calories burnt. endTime is the key.
 */
class Workout(
    var workoutId: Long,
    var day: Int,
    var startTime: Long,
    var endTime: Long,
    /** Start of the day the workout ended on (its history date). */
    var date: Long,
    var exerciseTime: Int,
    var restTime: Int,
    var curActionIndex: Int,
    var totalActionCount: Int,
    var calories: Double,
    var updateTime: Long,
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
    /** A new record: dated by the day it ended, stamped now, not deleted, spare columns empty. */
    constructor(
        workoutId: Long,
        day: Int,
        startTime: Long,
        endTime: Long,
        exerciseTime: Int,
        restTime: Int,
        curActionIndex: Int,
        totalActionCount: Int,
        calories: Double,
    ) : this(
        workoutId, day, startTime, endTime, dayStart(endTime), exerciseTime, restTime, curActionIndex,
        totalActionCount, calories, System.currentTimeMillis(), false, 0, 0, 0L, 0L, 0.0, 0.0, null, null, null, null,
    )

    override fun toString(): String =
        "Workout(workoutId=$workoutId, day=$day, startTime=$startTime, endTime=$endTime, calories=$calories)"

    companion object {
        private fun dayStart(time: Long): Long = Calendar.getInstance().run {
            timeInMillis = time
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            timeInMillis
        }
    }
}

/*
 * Groups a month-anchored set of workouts with per-day summaries, the same shape as
 * WeekCaloriesInfo without step values.
 */
package androidx.room.data.model

import java.io.Serializable

/**
 * Each default list expression runs per construction, so instances never share a list.
 */
data class WeekWorkoutsInfo @JvmOverloads constructor(var monthStartTime:Long, var yearMonth:String, var workoutsInfo:WorkoutsInfo, var workouts:List<Workout> = mutableListOf(),
                     var daysWorkoutsInfo:MutableList<WorkoutsInfo> = mutableListOf()
                           ) : Serializable

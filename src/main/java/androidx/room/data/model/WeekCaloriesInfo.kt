/*
 * Bundles a month-anchored set of workouts with per-day workout summaries and step values in one
 * serializable model.
 */
package androidx.room.data.model

import java.io.Serializable

data class WeekCaloriesInfo @JvmOverloads constructor(var monthStartTime:Long, var yearMonth:String, var workoutsInfo:WorkoutsInfo, var workouts:List<Workout> = mutableListOf(),
                            var daysWorkoutsInfo:MutableList<WorkoutsInfo> = mutableListOf()
                            , var dayStepsInfo:MutableList<Float> = mutableListOf(0f, 0f, 0f, 0f, 0f, 0f, 0f)) : Serializable

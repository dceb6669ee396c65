/*
 * Keeps DayProgress entries keyed by Int alongside lastProgressedDay, which defaults to zero.
 */
package androidx.room.data.model

import java.io.Serializable

data class WorkoutProgress(var dayProgress:MutableMap<Int, DayProgress>, var lastProgressedDay:Int = 0) : Serializable

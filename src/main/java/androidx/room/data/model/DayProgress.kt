/*
 * Holds one day's progress counters and timings as a serializable model, with every field
 * defaulting to zero.
 */
package androidx.room.data.model

import java.io.Serializable

data class DayProgress(var progress:Int = 0, var curActionIndex:Int = 0, var totalActionCount:Int = 0, var saveTime:Long = 0L, var completedTime:Int = 0, var totalTime:Int = 0, var timestamp:Long = 0L) : Serializable

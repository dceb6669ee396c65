/*
 * Mutable workout summary (time span, count, calories, time), all defaulting to zero, whose model
 * type is always 11.
 */
package androidx.room.data.model

data class WorkoutsInfo(var startTime: Long = 0,
                        var endTime: Long = 0,
                        var count: Int = 0,
                        var calories: Double = 0.0,
                        var time: Int = 0
) : IWorkoutModel {
    override val type: Int
        get() = 11
}

package androidx.room.data.model

/** A row of the workout history list; [type] tells the adapter which row layout it gets (11: a period summary). */
interface IWorkoutModel {
    val type: Int
}

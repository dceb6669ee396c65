package app.payment

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the workouts were updated (app.ui4.FlagSetterCoroutine sets it once an update has run). */
object WorkoutUpdates {
    @JvmField
    val updatedFlow = MutableStateFlow(false)
}

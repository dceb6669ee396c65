/*
 * Emits all effects as one list on the view model's effect flow, suspending until current
 * collectors take it.
 */
package app.flow

import app.log.Logger2
import app.workout.ExerciseActionViewModel

class SecondaryEffectEmitter(
    private val effects: Array<UiEffect>,
    private val channelOwner: ExerciseActionViewModel,
) {
    suspend fun emitEffects() {
        Logger2.warn("-------- send $effects-------")
        channelOwner.mutableEffectFlow.emit(listOf(*effects))
    }
}

package app.instruction.ui

import app.flow.UiEffect
import kotlinx.coroutines.flow.FlowCollector

/** Hands each of the view model's effects that is the screen's ([WorkoutAction]) to [handler]. */
class InstructionEffectCollector(private val handler: (Any?) -> Unit) : FlowCollector<List<UiEffect>> {
    override suspend fun emit(value: List<UiEffect>) {
        value.filterIsInstance<WorkoutAction>().forEach { handler(it) }
    }
}

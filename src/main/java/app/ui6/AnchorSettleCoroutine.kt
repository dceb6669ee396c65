package app.ui6

import app.workout.AppUiHelper

suspend fun anchorSettleCoroutine(state: AnimatedValue, velocity: Float) {
    val value = state.currentValueState.value
    val offset = state.offset()
    val target = state.computeTarget(offset, velocity, value)
    // Settle on the computed target only if it is accepted, otherwise back on the current value.
    if (state.confirmValueChange.invoke(target) as Boolean) {
        AppUiHelper.animateTo(state, target, velocity)
    } else {
        AppUiHelper.animateTo(state, value, velocity)
    }
}

/*
 * Copies a WorkoutUiState, taking position from a PositionEvent source when type is 0, or elapsed
 * from a TimerInfo source for any other type.
 */
package app.player

import store.PreferenceStore

class StateMapper(
    val source: PreferenceStore,
    val type: Int
) : Function1<Any?, Any?> {
  override fun invoke(it: Any?): Any {
    when(type) {
      0 -> {
        val state: WorkoutUiState = it as WorkoutUiState;
        return state.copy(position = (source as PositionEvent).position);
      }
      else -> {
        val state: WorkoutUiState = it as WorkoutUiState;
        return state.copy(elapsed = (source as TimerInfo).elapsed);
      }
    }
  }
}

/*
 * Returns a WorkoutUiState copy with ready and enabled taken from f1 and f2, and isModeFour set
 * only when mode equals 4.
 */
package app.player

class ModeMapper(private val mode: Int, private val f1: Boolean, private val f2: Boolean) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        val j = p1 as WorkoutUiState
        val isMode4 = mode == 4
        return j.copy(ready = f1, enabled = f2, isModeFour = isMode4)
    }
}

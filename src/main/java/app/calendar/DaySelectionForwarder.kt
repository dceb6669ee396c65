/*
 * Wraps a click callback. Modes 0 to 3 cast the argument to DayVo and pass on a DayEvent, while
 * any other mode casts it to a number and passes on a PositionState.
 */
package app.calendar

import androidx.lifecycle.data.vo.DayVo
import app.instruction.ui.PositionState
import app.workout.plan.DayEvent

class DaySelectionForwarder(val callback: (Any) -> Unit, val mode: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        callback.invoke(when (mode) {
            0, 1, 2, 3 -> DayEvent(value as DayVo)
            else -> PositionState((value as Number).toInt())
        })
    }
}

/*
 * Forwards values to a single untyped callback, with the kind fixed at construction deciding how
 * each value is cast, wrapped in a model state type or transformed first. Kinds 0 to 15 each send
 * one value. Any other kind treats the value as a lazy list scope and emits one day item per day
 * number, and every item gets the same callback.
 */
package app.animation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.layout.LayoutCoordinates
import app.labels.DateUtils
import app.model.FloatStateO
import app.model.FloatStateS
import app.model.IntStateA
import app.model.IntStateI
import app.model.IntStateQ
import app.model.IntStateR
import app.model.IntStateT
import app.model.IntValueOne
import app.model.IntValueThree
import app.iap2.BooleanState
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.DayListItem

class ActionDispatcher(
    private val callback: ((Any?) -> Unit)?,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * No cast is checked against the kind, so a value of the wrong type throws ClassCastException.
     * A null callback throws for kinds 0 to 15 except 14.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> callback!!(IntStateR(value as Int))
            1 -> callback!!(FloatStateS(value as Float))
            2 -> callback!!(IntStateR(value as Int))
            3 -> callback!!(FloatStateO(value as Float))
            4 -> callback!!(IntValueOne(value as Int))
            5 -> callback!!(IntValueThree(value as Int))
            6 -> callback!!(IntStateT(value as Int))
            7 -> callback!!(IntStateA(value as Int))
            8 -> callback!!(IntStateQ(value as Int))
            9 -> callback!!(IntStateI(value as Int))
            // Turns the value into a 0/1 flag: 0 is sent as 1, and any other value, for example 5,
            // is sent as 0.
            10 -> callback!!(if ((value as Int) == 0) 1 else 0)
            11 -> callback!!(if ((value as Int) == 0) 1 else 0)

            12 -> callback!!(value as Boolean)
            13 -> callback!!(value as Int)
            // Reports the measured height of the laid out node
            14 -> callback?.invoke((value as LayoutCoordinates).size.height)
            15 -> callback!!(BooleanState(value as Boolean))
            else -> {
                // Reached only for kinds outside 0 to 15, and the callback is passed on as is,
                // even when null.
                val days = value as LazyListScope
                val daysOfWeek = DateUtils.dayNumbers
                days.items(daysOfWeek) { day ->
                    DayListItem(day, callback)
                }
            }
        }
    }
}

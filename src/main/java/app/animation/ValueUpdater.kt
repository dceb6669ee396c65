/*
 * A two-Float callback that replaces the values entry keyed by target.width with a copy whose
 * fractions take the first argument.
 */
package app.animation

import app.dispatch2.ViewScope
import app.exercise.ToggleItem

class ValueUpdater(
    val values: ViewScope,
    val target: ToggleItem,
    val kind: Int,
) : (Float, Float) -> Unit {
    override fun invoke(f: Float, ignored: Float) {
        val key = target.width
        when (kind) {
            0 -> {
                // The !! throws when no entry exists for the key.
                val value = values[key]!!
                values[key] = value.copy(startFraction = f, endFraction = f)
            }
            else -> {
                val value = values[key]!!
                values[key] = value.copy(offsetFraction = f)
            }
        }
    }
}

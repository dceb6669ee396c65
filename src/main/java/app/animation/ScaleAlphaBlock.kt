/*
 * Copies two Animatable values into an AlphaHolder: start's value becomes the alpha and end's
 * value becomes the scale. Variant 0 sets the scale as a single value, and any other variant sets
 * X and Y to the same value.
 */
package app.animation

import app.graphics.AlphaHolder
import app.motion.Animatable

class ScaleAlphaBlock(
    val start: Animatable,
    val end: Animatable,
    val variant: Int
) : (AlphaHolder) -> Unit {
    override fun invoke(target: AlphaHolder) {
        when (variant) {
            0 -> {
                // Each value is cast to Number, so a non-numeric value throws a
                // ClassCastException.
                target.setAlpha((start.value as Number).toFloat())
                target.setScale((end.value as Number).toFloat())
            }

            else -> {
                target.setAlpha((start.value as Number).toFloat())
                target.setScaleX((end.value as Number).toFloat())
                target.setScaleY((end.value as Number).toFloat())
            }
        }
    }
}

/*
 * Sets a layer's alpha from the first animated value; the second value drives an offset for
 * variants 0 through 4 and both scale axes for any other variant.
 */
package app.animation

import graphics.AlphaHolder
import androidx.compose.runtime.MutableFloatState as AnimatedFloat

class DrawStyleApplier(val primary: AnimatedFloat, val secondary: AnimatedFloat, val variant: Int) : (AlphaHolder) -> Unit {

    override fun invoke(layer: AlphaHolder) {
        layer.setAlpha(primary.getFloatValue())
        when (variant) {
            0, 1, 2, 3, 4 -> layer.setOffset(secondary.getFloatValue())
            else -> {
                layer.setScaleX(secondary.getFloatValue())
                layer.setScaleY(secondary.getFloatValue())
            }
        }
    }
}

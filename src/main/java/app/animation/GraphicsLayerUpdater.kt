/*
 * Drives a graphics layer from two animations: the first sets both horizontal and vertical scale,
 * so scaling stays uniform, and the second sets alpha.
 */
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerUpdater(
    private val startValue: Animatable<Float, AnimationVector1D>,
    private val endValue: Animatable<Float, AnimationVector1D>,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Reads the current animatable values on every run of the layer block, so animation progress
     * shows without building a new updater. Both kinds make the same assignments.
     */
    override fun invoke(value: Any?) {
        val alpha = value as GraphicsLayerScope
        when (kind) {
            0 -> {
                alpha.scaleX = startValue.value
                alpha.scaleY = startValue.value
                alpha.alpha = endValue.value
            }
            else -> {
                alpha.scaleX = startValue.value
                alpha.scaleY = startValue.value
                alpha.alpha = endValue.value
            }
        }
    }
}

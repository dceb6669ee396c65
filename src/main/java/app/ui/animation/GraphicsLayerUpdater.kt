/*
 * Copies two shared scale states into a graphics layer each time the layer block runs.
 * SplashContent uses it for the title image and the title text.
 */
package app.ui.animation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerUpdater(
    val scaleX: MutableState<Float>,
    val scaleY: MutableState<Float>,
    val mode: Int,
) : Function1<GraphicsLayerScope, Unit> {
    /**
     * The states are read here rather than in composition, so scale changes update only the layer.
     * Both branches assign the same values.
     */
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        when (mode) {
            0 -> {
                graphicsLayer.scaleX = scaleX.value
                graphicsLayer.scaleY = scaleY.value
            }
            else -> {
                graphicsLayer.scaleX = scaleX.value
                graphicsLayer.scaleY = scaleY.value
            }
        }
    }
}

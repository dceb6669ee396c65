package app.anim

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * A graphics-layer block that reads an animated float from [state] (kind 0: the layer's alpha), so the layer follows
 * the animation without recomposing.
 */
class AnimatedFloat(private val state: MutableState<*>, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = state.value as Float
    }
}

package app.animation3

import androidx.compose.animation.core.Animatable as AnimatedValue
import androidx.compose.ui.graphics.GraphicsLayerScope as AlphaHolder

/** Copies the current animated value of [owner] into the alpha of the receiver. */
internal class FloatPropertyUpdater(
    @JvmField val owner: AnimatedValue<*, *>,
    @JvmField val mode: Int
) : Function1<AlphaHolder, Unit> {

    override fun invoke(p0: AlphaHolder) {
        when (mode) {
            0 -> p0.alpha = ((owner.value) as Number).toFloat()
            else -> p0.alpha = ((owner.value) as Number).toFloat()
        }
    }
}

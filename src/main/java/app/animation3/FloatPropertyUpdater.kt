package app.animation3

import app.motion.AnimatedValue
import app.render.AlphaHolder

/** Copies the current animated value of [owner] into the alpha of the receiver. */
internal class FloatPropertyUpdater(
    @JvmField val owner: AnimatedValue,
    @JvmField val mode: Int
) : Function1<AlphaHolder, Unit> {

    override fun invoke(p0: AlphaHolder) {
        when (mode) {
            0 -> p0.setAlpha(((owner.state.value) as Number).toFloat())
            else -> p0.setAlpha(((owner.state.value) as Number).toFloat())
        }
    }
}

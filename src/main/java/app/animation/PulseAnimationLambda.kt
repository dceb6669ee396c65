/*
 * Sets the scale and alpha of a pager item from how near the pager's scroll position is to that
 * item's page, and multiplies the scale by a fixed factor.
 */
package app.animation

import graphics.AlphaHolder
import motion.Interpolators
import pager.PagerController
import androidx.compose.runtime.MutableFloatState as AnimatedFloat
import kotlin.math.abs

class PulseAnimationLambda(
    @JvmField val pager: PagerController,
    @JvmField val page: Int,
    @JvmField val scale: Float,
) : Function1<AlphaHolder, Unit> {
    override fun invoke(
        holder: AlphaHolder,
    ) {
        val pager = this.pager
        // distance of this page from the current scroll position, 1 when fully settled on it
        val distance = (pager.currentPage - page).toFloat()
        // Example: currentPage 2, page 3 and offset 0.5 give |0.5 - 1| = 0.5, so closeness is 0.5;
        // a gap of a page or more clamps to closeness 0.
        val closeness = 1.0f - abs((pager.position.offsetFraction as AnimatedFloat).floatValue + distance)
            .coerceIn(0.0f, 1.0f)
        val scaled = Interpolators.interpolate(1f, 0.8f, closeness, 0.8f) * scale
        val alpha = Interpolators.interpolate(1f, 0.3f, closeness, 0.3f)
        holder.scaleX = scaled
        holder.scaleY = scaled
        holder.alpha = alpha
    }
}

/*
 * Draws two rounded rectangles around the rect held in boundsState, each one grown outward by its
 * own animated inset. Each rectangle's corner radius equals its inset plus padding, and its colour
 * keeps the base colour with its alpha scaled by an animated factor. The first rectangle uses
 * insetStartState with alphaState, and the second uses insetEndState with strokeState. Because the
 * bounds and all four animated values are read on every call, each frame reflects their current
 * values. The rectangles are drawn in that order, so the second is painted on top of the first.
 */
package animation

import android.support.v4.media.session.b_2
import com.bumptech.glide.d_2
import androidx.compose.ui.graphics.drawscope.DrawScope
import geometry.FloatRect
import graphics.Color2
import graphics.DrawUtils
import app.input.key.UiHelpers
import androidx.compose.runtime.MutableState
import transition.AnimatedState

class RingPainter(
    private val padding: Float,
    private val color: Long,
    private val boundsState: MutableState<*>,
    private val insetStartState: AnimatedState,
    private val alphaState: AnimatedState,
    private val insetEndState: AnimatedState,
    private val strokeState: AnimatedState
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // boundsState must hold a FloatRect, or the cast throws.
            val bounds = boundsState.value as FloatRect
            val inset = (insetStartState.state.value as Number).toFloat()
            // With an inset of 4 and padding of 8, both corner radii are 12.
            val radius = (insetStartState.state.value as Number).toFloat() + padding
            DrawUtils.drawRoundRect(
                this,
                Color2.withAlpha(color, Color2.alpha(color) * (alphaState.state.value as Number).toFloat()),
                UiHelpers.packFloats(bounds.left - inset, bounds.top - inset),
                d_2.m(
                    (bounds.right + inset) - (bounds.left - inset),
                    (bounds.bottom + inset) - (bounds.top - inset)
                ),
                b_2.d(radius, radius),
                240
            )

            // Bounds are read again, so the second rectangle surrounds the same rect with its own
            // inset, radius and alpha factor.
            val bounds2 = boundsState.value as FloatRect
            val inset2 = (insetEndState.state.value as Number).toFloat()
            val radius2 = (insetEndState.state.value as Number).toFloat() + padding
            DrawUtils.drawRoundRect(
                this,
                Color2.withAlpha(color, Color2.alpha(color) * (strokeState.state.value as Number).toFloat()),
                UiHelpers.packFloats(bounds2.left - inset2, bounds2.top - inset2),
                d_2.m(
                    (bounds2.right + inset2) - (bounds2.left - inset2),
                    (bounds2.bottom + inset2) - (bounds2.top - inset2)
                ),
                b_2.d(radius2, radius2),
                240
            )
        }
    }
}

/*
 * Draws one triangle whose corner points come from the draw scope's width and height and whose
 * angle comes from the direction number. It passes the angle and opacity to graphics.b and draws
 * the layer through r.l with the offset. Afterwards it hands the value read from graphics.C()
 * before drawing back to Interpolators.restoreSize in a finally block.
 */
package ui.draw

import q2.f_2
import r2.i_2
import r2.l0_2
import r2.r
import rl.k_2
import t2.d_2
import util.Interpolators

class ArrowShapeDrawer(
    private val layer: l0_2,
    private val direction: Int,
    private val offset: Long
) : Function1<d_2, Unit> {
    override fun invoke(drawScope: d_2) {
        val drawingBounds = layer as i_2
        drawingBounds.f()
        val width = f_2.d(drawScope.e())
        val height = f_2.b(drawScope.e())
        // Directions 2 and 4 build an upward triangle, all others a right-pointing one
        when (direction) {
            2, 4 -> {
                // With width 40 and height 30 the points are (0,30), (20,0) and (40,30).
                drawingBounds.d(0F, height)
                drawingBounds.c(width / 2F, 0F)
                drawingBounds.c(width, height)
                drawingBounds.a()
            }

            else -> {
                // With width 40 and height 30 the points are (0,0), (0,30) and (40,15).
                drawingBounds.d(0F, 0F)
                drawingBounds.c(0F, height)
                drawingBounds.c(width, height / 2F)
                drawingBounds.a()
            }
        }
        val angle = when (direction) {
            // Direction 4 therefore gets both the first point set and 180, while direction 1 gets
            // the second set with 180.
            1, 4 -> {
                180F
            }

            else -> {
                0F
            }
        }
        val progresses = layer
        val layerCornerSize = offset
        val opacity = drawScope.e0()
        val graphics = drawScope.U()
        val duration = graphics.C()
        graphics.v().e()
        // Rotate around the center while drawing, then restore the previous state
        try {
            val xAnim = graphics.b as k_2
            xAnim.C(opacity, angle)
            r.l(drawScope, progresses, layerCornerSize, null, 60)
        } finally {
            // Runs even when drawing throws, so the saved value is always handed back.
            Interpolators.restoreSize(graphics, duration)
        }
    }
}

/*
 * Builds a bar outline from start to end as a horizontal line at the start's height, then a
 * quarter-circle of the corner radius that turns toward the end's height, then a vertical line
 * down or up to the end. The sign of the height difference picks the arc's rectangle and sweep.
 * Right-to-left layout places the arc to the left of the end x; otherwise it is placed to the
 * right. Equal heights give a single straight segment.
 */
package app.animation

import android.graphics.RectF
import app.contracts.Callback3
import geometry.FloatConverter
import graphics.DrawLayer
import graphics.FontDefaults
import androidx.compose.ui.unit.LayoutDirection

class RoundedBarPath(
    private val layoutDirection: LayoutDirection,
    private val cornerRadius: Float,
) : Callback3<FloatConverter, FloatConverter, LayoutDirection, DrawLayer> {
    override fun invoke(start: FloatConverter, end: FloatConverter, dir: LayoutDirection): DrawLayer {
        val builder = FontDefaults.pathBuilder()
        val radius = cornerRadius
        // The right-to-left test reads the layout direction given to the constructor.
        val isRtl = layoutDirection == LayoutDirection.Rtl
        val endX = end.x
        val endY = end.y
        val startX = start.x
        val startY = start.y

        if (endY > startY) {
            // bar grows downward
            builder.moveTo(startX, startY)
            if (isRtl) {
                builder.lineTo(endX - radius, startY)
                // the corner arc is drawn into a reused bounds rectangle
                if (builder.rect == null) {
                    builder.rect = RectF()
                }
                builder.rect!!.set(endX - 2 * radius, startY, endX, startY + 2 * radius)
                // The arc starts at the top of its circle, the point reached by the line, and
                // sweeps clockwise to (endX, startY + radius). Passing false to arcTo joins the
                // arc to the current point.
                builder.path.arcTo(builder.rect!!, 270f, 90f, false)
            } else {
                // Example: a start of (0, 100), an end of (50, 300) and a radius of 10 give a line
                // to (60, 100), an arc to (50, 110), and a line to (50, 300).
                builder.lineTo(endX + radius, startY)
                if (builder.rect == null) {
                    builder.rect = RectF()
                }
                builder.rect!!.set(endX, startY, endX + 2 * radius, startY + 2 * radius)
                builder.path.arcTo(builder.rect!!, 270f, -90f, false)
            }
            builder.lineTo(endX, endY)
        } else if (endY < startY) {
            // bar grows upward
            builder.moveTo(startX, startY)
            if (isRtl) {
                builder.lineTo(endX - radius, startY)
                if (builder.rect == null) {
                    builder.rect = RectF()
                }
                builder.rect!!.set(endX - 2 * radius, startY - 2 * radius, endX, startY)
                builder.path.arcTo(builder.rect!!, 90f, -90f, false)
            } else {
                builder.lineTo(endX + radius, startY)
                if (builder.rect == null) {
                    builder.rect = RectF()
                }
                builder.rect!!.set(endX, startY - 2 * radius, endX + 2 * radius, startY)
                // The arc starts at the bottom of the circle centered at (endX + radius, startY -
                // radius) and ends at (endX, startY - radius), before the line up to the end.
                builder.path.arcTo(builder.rect!!, 90f, 90f, false)
            }
            builder.lineTo(endX, endY)
        } else {
            builder.moveTo(startX, startY)
            builder.lineTo(endX, endY)
        }
        // The builder is returned as the DrawLayer that callers store as an entry's clip path.
        return builder
    }
}

/*
 * Draws a pill-shaped progress bar into a DrawScope. It first paints a full-size track in a solid
 * color, then fills `percent` of the width with the brush, and finally, only when `animated` is
 * set, overlays translucent slanted stripes across the filled length. Right-to-left layouts mirror
 * the fill and the stripes so they grow from the right edge. Every corner radius is half the
 * height, which gives round ends. Each `invoke` rebuilds its paths from the current size, and no
 * state is kept between calls.
 */
package app.ui.animation2

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class StripedBorderPainter(
    private val percent: Int,
    private val layoutDirection: LayoutDirection,
    private val color: Color,
    private val animated: Boolean,
    private val brush: Brush,
    private val dashLength: Dp,
    private val gapLength: Dp,
    private val slantOffset: Dp
) : (DrawScope) -> Unit {

    override fun invoke(graphicsLayer: DrawScope) {
        // The fill length in pixels is derived from the integer percent. For example, a width of
        // 300 at 40 percent gives 300 * 40 / 100 = 120.
        val widthFloat = graphicsLayer.size.width * percent / 100;
        val isRtl = layoutDirection == LayoutDirection.Rtl;
        // The track is drawn before the fill so that the fill and the stripes paint on top of it.
        graphicsLayer.drawRoundRect(
            color = color,
            size = graphicsLayer.size,
            cornerRadius = CornerRadius(graphicsLayer.size.height / 2f, graphicsLayer.size.height / 2f)
        );

        val barPath = Path()
        // This clip path has the same pill shape as the track, so the fill can never draw past the
        // track's rounded outline.
        barPath.addRoundRect(
            RoundRect(
                0f,
                0f,
                graphicsLayer.size.width,
                graphicsLayer.size.height,
                CornerRadius(graphicsLayer.size.height / 2f, graphicsLayer.size.height / 2f)
            )
        )

        // Filled part of the bar, clipped to the rounded track
        graphicsLayer.clipPath(barPath) {
            if (isRtl) {
                // In right-to-left layouts the fill is anchored to the right edge. With the
                // numbers above, it starts at 300 - 120 = 180.
                drawRoundRect(
                    brush = brush,
                    topLeft = Offset(size.width - widthFloat, 0f),
                    size = Size(widthFloat, size.height),
                    cornerRadius = CornerRadius(size.height / 2f, size.height / 2f)
                );
            } else {
                // With `topLeft` left at its default origin, the fill grows from the left edge.
                drawRoundRect(
                    brush = brush,
                    size = Size(widthFloat, size.height),
                    cornerRadius = CornerRadius(size.height / 2f, size.height / 2f)
                );
            }
        }

        // Without `animated`, drawing ends here and only the track and the fill are shown.
        if (!this.animated) return

        val stripePath = Path()
        val from = Offset(0f, 0f);
        val to = Offset(graphicsLayer.size.width, graphicsLayer.size.height)
        val defaultRadius = CornerRadius(graphicsLayer.size.height / 2f, graphicsLayer.size.height / 2f)

        // Stripes get their own pill-shaped clip, so slanted stripes near the ends are cut to the
        // rounded outline.
        stripePath.addRoundRect(RoundRect(Rect(from, to), defaultRadius))

        // Slanted stripes over the filled part, starting from the leading edge
        graphicsLayer.clipPath(stripePath) {
            val top = 0f;
            val bottom = size.height
            // The Dp settings are converted to pixels with this DrawScope's density.
            val stripeWidthPx = dashLength.toPx()
            val stripeSpacePx = gapLength.toPx()
            val slantPx = slantOffset.toPx()
            // Stripes start at the leading edge and step toward the fill's far end: +1 per stripe
            // for left-to-right, -1 for right-to-left.
            val startX = if (isRtl) size.width else 0f
            val direction = if (isRtl) -1 else 1

            var x = startX
            // In left-to-right layouts, a stripe is drawn only if its bottom edge ends before the
            // fill edge. In right-to-left layouts, only its starting x is tested against the
            // fill's left edge. For example, with 10px dashes, 10px gaps and a 120px fill,
            // left-to-right draws stripes at x = 0, 20, …, 100, which is six stripes.
            val loopCondition = { x: Float ->
                if (isRtl) x > size.width - widthFloat
                else x + stripeWidthPx < widthFloat
            }

            while (loopCondition(x)) {
                val polygon = Path();
                polygon.reset()
                if (isRtl) {
                    // The bottom edge runs leftward from x, and the top edge is shifted a further
                    // `slantPx` left, so right-to-left stripes lean toward the fill's far end.
                    polygon.moveTo(x, bottom)
                    polygon.lineTo(x - stripeWidthPx, bottom)
                    polygon.lineTo(x - slantPx - stripeWidthPx, top)
                    polygon.lineTo(x - slantPx, top)
                } else {
                    // The bottom edge spans x to x + dash, and the top edge is shifted `slantPx`
                    // right, which makes a parallelogram leaning forward.
                    polygon.moveTo(x, bottom)
                    polygon.lineTo(x + stripeWidthPx, bottom)
                    polygon.lineTo(x + slantPx + stripeWidthPx, top)
                    polygon.lineTo(x + slantPx, top)
                }
                polygon.close()

                // The step is dash plus gap in the current direction. The polygon is already
                // built, so advancing before drawing does not move this stripe.
                x += direction * (stripeWidthPx + stripeSpacePx)

                // Each stripe is painted in gray at 10% alpha over the fill.
                drawPath(
                    polygon, Color.Gray.copy(
                        alpha = 0.1f
                    )
                )
            }
        }
    }
}

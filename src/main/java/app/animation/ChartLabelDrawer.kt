/*
 * Draws every entry of the map as a progress track. Before drawing, entries 2 and 1, when present,
 * have their end moved to the start's height, and their clip paths are rebuilt through the
 * callback. For each entry, the full path is stroked in the track color and the part up to its end
 * fraction in the progress color. Dots are then drawn at the end point.
 */
package app.animation

import app.contracts.Callback3
import app.ruler.compose.AppColors
import androidx.compose.ui.graphics.drawscope.DrawScope
import drawing.StrokeStyle
import geometry.FloatConverter
import graphics.DrawLayer
import graphics.DrawUtils
import graphics.FontDefaults
import app.input.key.UiHelpers
import app.dispatch2.ViewScope
import androidx.compose.ui.unit.LayoutDirection

class ChartLabelDrawer(
    private val valueMap: ViewScope,
    private val onValueChange: Callback3<FloatConverter, FloatConverter, LayoutDirection, DrawLayer>,
    private val layoutDirection: LayoutDirection,
    private val barWidth: Float,
    private val gap: Float,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        // The new end keeps its own x but takes the start's y, so an end at (120, 300) with a
        // start at (40, 80) becomes (120, 80); entries 0 and 3 are left as they are.
        valueMap.get(2)?.let { previous ->
            var path = valueMap.get(2)!!.copy(
                endOffset = UiHelpers.packFloats(
                    FloatConverter.x(previous.endOffset),
                    FloatConverter.y(previous.startOffset),
                ),
            )
            path.setClipPath(onValueChange(FloatConverter(path.startOffset), FloatConverter(path.endOffset), layoutDirection))
            valueMap.put(2, path)
        }
        valueMap.get(1)?.let { previous ->
            var path = valueMap.get(1)!!.copy(
                endOffset = UiHelpers.packFloats(
                    FloatConverter.x(previous.endOffset),
                    FloatConverter.y(previous.startOffset),
                ),
            )
            path.setClipPath(onValueChange(FloatConverter(path.startOffset), FloatConverter(path.endOffset), layoutDirection))
            valueMap.put(1, path)
        }

        // Drawing order sets the layering: the track, then the fill over it, then the border
        // circle, and then the smaller dot over that.
        valueMap.entries.forEach { (key, path) ->
            val bgBuilder = FontDefaults.pathBuilder()
            val pm = path.pathMeasure
            bgBuilder.also { b -> pm.getSegment(0f, pm.measure.getLength(), b) }
            DrawUtils.drawPath(scope, bgBuilder, AppColors.trackColor, style = StrokeStyle(width = gap))

            val fillBuilder = FontDefaults.pathBuilder()
            val pm2 = path.pathMeasure
            val len = pm2.measure.getLength()
            val pct = path.endFraction
            // With a path length of 200 and an end fraction of 0.25, the fill covers the segment
            // from 0 to 50.
            pm2.getSegment(0f, len * pct, fillBuilder)
            DrawUtils.drawPath(scope, fillBuilder, AppColors.progressColor, style = StrokeStyle(width = gap))

            DrawUtils.drawCircle(scope, AppColors.dotBorderColor, barWidth + gap, path.endOffset)
            DrawUtils.drawCircle(scope, AppColors.dotColor, barWidth, path.endOffset)
            // The extra progress-colored dot, faded by the path's alpha, needs an end fraction of
            // exactly 1f, so 0.999 does not show it.
            if (pct == 1f) {
                DrawUtils.drawCircle(scope, AppColors.progressColor, barWidth, path.endOffset, alpha = path.alpha)
            }
        }
    }
}

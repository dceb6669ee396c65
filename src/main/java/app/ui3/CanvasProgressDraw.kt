/*
 * Draw lambda for a horizontal track. It first fixes the two end points, then paints the full
 * track, the progress segment and finally the points, so each later layer sits on top of the
 * earlier ones. Colours are read from State objects each time the lambda runs, so the current
 * colours are always used. In right-to-left layouts start and end swap, so progress and points run
 * from the right edge.
 */
package app.ui3

import androidx.compose.ui.unit.LayoutDirection as LayoutDir
import androidx.compose.ui.graphics.drawscope.DrawScope as DrawingScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.runtime.State as ObservableValue

/**
 * Draws a horizontal track inset by [offset], its progress part up to [fraction], and each of
 * [values] as a point coloured by whether it lies outside `0..fraction`. Mirrored for
 * right-to-left layouts.
 */
class CanvasProgressDraw(
    @JvmField val offset: Float,
    @JvmField val trackColor: ObservableValue<Color>,
    @JvmField val strokeWidth: Float,
    @JvmField val fraction: Float,
    @JvmField val progressColor: ObservableValue<Color>,
    @JvmField val values: List<Float>,
    @JvmField val highColor: ObservableValue<Color>,
    @JvmField val lowColor: ObservableValue<Color>,
) : Function1<DrawingScope, Unit> {

    override fun invoke(drawScope: DrawingScope) {
        val isRtl = drawScope.layoutDirection == LayoutDir.Rtl
        val centerY = drawScope.center.y
        val offset = this.offset
        val leftPoint = Offset(offset, centerY)
        val rightPoint = Offset(drawScope.size.width - offset, drawScope.center.y)
        // Example: width 300 and offset 10 give x 10 and 290; in RTL start is 290, so fraction
        // 0.25 ends the progress at 290 + (10 - 290) * 0.25 = 220.
        val start = if (isRtl) rightPoint else leftPoint
        val end = if (isRtl) leftPoint else rightPoint
        val strokeWidth = this.strokeWidth
        drawScope.drawLine(
            trackColor.value,
            start,
            end,
            strokeWidth,
            StrokeCap.Round,
        )
        val progressX2 = (end.x - start.x) * fraction + start.x
        val progressEnd = Offset(progressX2, drawScope.center.y)
        val progressX1 = (end.x - start.x) * 0.0F + start.x
        val progressStart = Offset(progressX1, drawScope.center.y)
        drawScope.drawLine(
            progressColor.value,
            progressStart,
            progressEnd,
            strokeWidth,
            StrokeCap.Round,
        )
        // Values above fraction or below zero form the true group and take highColor; values
        // inside 0..fraction take lowColor. With fraction 0.5, 0.2 is inside while 0.8 and -0.1
        // are outside. Grouping lets each colour be drawn with one drawPoints call.
        val grouped = values.groupBy { it > fraction || it < 0.0F }
        for ((outside, group) in grouped) {
            // Each value is placed by linear interpolation between start and end, so values
            // outside 0..1 land beyond the track ends.
            val points = group.map { value ->
                (
                    Offset(
                        lerp(start, end, value).x,
                        drawScope.center.y,
                    )
                )
            }
            drawScope.drawPoints(
                points, PointMode.Points,
                (if (outside) highColor else lowColor).value,
                strokeWidth, StrokeCap.Round,
            )
        }
    }
}

package app.ui3

import density.LayoutDir
import drawing.DrawingScope
import geomath.Points
import geometry.PointValue
import geometry.SizeValue
import graphics.ColorValue
import graphics.DrawCalls
import runtime.ObservableValue

/**
 * Draws a horizontal track inset by [offset], its progress part up to [fraction], and each of
 * [values] as a point coloured by whether it lies outside `0..fraction`. Mirrored for
 * right-to-left layouts.
 */
class CanvasProgressDraw(
    @JvmField val offset: Float,
    @JvmField val trackColor: ObservableValue<ColorValue>,
    @JvmField val strokeWidth: Float,
    @JvmField val fraction: Float,
    @JvmField val progressColor: ObservableValue<ColorValue>,
    @JvmField val values: List<Float>,
    @JvmField val highColor: ObservableValue<ColorValue>,
    @JvmField val lowColor: ObservableValue<ColorValue>,
) : Function1<DrawingScope, Unit> {

    override fun invoke(drawScope: DrawingScope) {
        val isRtl = drawScope.layoutDirection == LayoutDir.Rtl
        val centerY = PointValue.y(drawScope.center)
        val offset = this.offset
        val leftPoint = Points.of(offset, centerY)
        val rightPoint = Points.of(SizeValue.width(drawScope.size) - offset, PointValue.y(drawScope.center))
        val start = if (isRtl) rightPoint else leftPoint
        val end = if (isRtl) leftPoint else rightPoint
        val strokeWidth = this.strokeWidth
        DrawCalls.line(
            drawScope,
            trackColor.value.packed,
            start,
            end,
            strokeWidth,
            1,
            null,
            480,
        )
        val progressX2 = (PointValue.x(end) - PointValue.x(start)) * fraction + PointValue.x(start)
        val progressEnd = Points.of(progressX2, PointValue.y(drawScope.center))
        val progressX1 = (PointValue.x(end) - PointValue.x(start)) * 0.0F + PointValue.x(start)
        val progressStart = Points.of(progressX1, PointValue.y(drawScope.center))
        DrawCalls.line(
            drawScope,
            progressColor.value.packed,
            progressStart,
            progressEnd,
            strokeWidth,
            1,
            null,
            480,
        )
        val grouped = values.groupBy { it > fraction || it < 0.0F }
        for ((outside, group) in grouped) {
            val points = group.map { value ->
                PointValue(
                    Points.of(
                        PointValue.x(Points.lerp(start, end, value)),
                        PointValue.y(drawScope.center),
                    ),
                )
            }
            drawScope.drawPoints(
                points,
                (if (outside) highColor else lowColor).value.packed,
                strokeWidth,
            )
        }
    }
}

package chart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import numbers.formatDecimals

/**
 * The weight forecast curve of the motivation page: from [start] (today's weight) to [end] (the goal), falling when
 * losing and rising when gaining ([isGain]); flat at [start] without an estimate ([hasEstimate]). With [showLabels]
 * the two weights are written at the ends; [change] is the difference the caption names.
 */
@Composable
fun WeightChart(
    change: Float,
    showLabels: Boolean,
    start: Float,
    end: Float,
    compact: Boolean,
    isGain: Boolean,
    hasEstimate: Boolean,
) {
    val lineColor = if (isGain) Color(0xFFFF9F43) else Color(0xFFFF4F8B)
    Box(Modifier.fillMaxWidth().height(if (compact) 120.dp else 180.dp).padding(horizontal = 24.dp)) {
        Canvas(Modifier.fillMaxWidth().height(if (compact) 120.dp else 180.dp)) {
            val top = size.height * 0.2f
            val bottom = size.height * 0.8f
            val startY = if (!hasEstimate) size.height / 2 else if (isGain) bottom else top
            val endY = if (!hasEstimate) size.height / 2 else if (isGain) top else bottom
            val path = Path().apply {
                moveTo(0f, startY)
                cubicTo(size.width * 0.5f, startY, size.width * 0.5f, endY, size.width, endY)
            }
            drawPath(path, lineColor, style = Stroke(width = 4.dp.toPx(), cap = StrokeCap.Round))
            drawCircle(lineColor, 6.dp.toPx(), Offset(0f, startY))
            drawCircle(lineColor, 6.dp.toPx(), Offset(size.width, endY))
        }
        if (showLabels) {
            Text(formatDecimals(start, 1), Modifier.align(if (isGain && hasEstimate) Alignment.BottomStart else Alignment.TopStart), fontSize = 14.sp)
            if (hasEstimate) Text(formatDecimals(end, 1), Modifier.align(if (isGain) Alignment.TopEnd else Alignment.BottomEnd), fontSize = 14.sp)
        }
    }
}

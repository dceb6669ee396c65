/*
 * Draws a blurred, offset copy of the shape behind the content, sized to the composable. The blur
 * is applied through the framework Paint's mask filter.
 */
package shadow

import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

/**
 * A soft shadow drawn behind the content: [shape] filled with [color], blurred by [blur] and moved by [offset]
 * (app/ui3/UiComponentsKt's selected button).
 */
fun Modifier.dropShadow(blur: Dp, color: Color, shape: Shape, offset: DpOffset): Modifier = drawBehind {
    // The outline is built from the current draw size on every pass, so the shadow always fits the
    // content.
    val outline = shape.createOutline(size, layoutDirection, this)
    val paint = Paint()
    paint.color = color
    val radius = blur.toPx()
    // The mask filter is set only for a positive radius, because BlurMaskFilter rejects a radius
    // of zero. With no blur, the shadow is a sharp filled shape.
    if (radius > 0f) {
        paint.asFrameworkPaint().apply {
            this.color = color.toArgb()
            maskFilter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
        }
    }
    // The translate happens between save and restore, so the offset moves only the shadow and not
    // the content drawn after it.
    drawIntoCanvas { canvas ->
        canvas.save()
        canvas.translate(offset.x.toPx(), offset.y.toPx())
        canvas.drawOutline(outline, paint)
        canvas.restore()
    }
}

/*
 * Builds cached draw logic for outer shadows. Each time the cache is rebuilt, the shape's outline
 * and path are recomputed for the current size and layout direction. The shadow is then drawn
 * behind content with the shape's own interior clipped out. ShadowDrawer hands painting to
 * ItemRenderer, while BlurDrawer builds a paint and hands it to LayerDrawer.
 */
package app.shadow

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.toArgb
import app.ui6.ItemRenderer

internal class ShadowDrawer(
    val shape: Shape,
    val color: Color,
    val radius: Dp,
    val offset: DpOffset,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult = scope.run {
        val shapeOutline = shape.createOutline(size, layoutDirection, this)
        val shapePath = Path().apply { addOutline(shapeOutline) }
        val drawable = ItemRenderer(color, radius, offset, shapeOutline)
        // ClipOp.Difference excludes the shape's area, so only the part of the shadow outside the
        // shape is visible.
        onDrawBehind { clipPath(shapePath, ClipOp.Difference) { drawable(this) } }
    }
}

internal class BlurDrawer(
    val shape: Shape,
    val color: Color,
    val radius: Dp,
    val offset: DpOffset,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult = scope.run {
        val px = radius.toPx()
        // With a positive radius, the fill is transparent and only the framework shadow layer
        // shows, in the given color and already offset. With radius 0, the shape is filled in the
        // color, and LayerDrawer applies the offset by translating instead.
        val blur = px > 0.0f
        val paint = Paint().apply {
            color = if (blur) Color.Transparent else this@BlurDrawer.color
            asFrameworkPaint().apply {
                isDither = true
                isAntiAlias = true
                if (blur) setShadowLayer(px, offset.x.toPx(), offset.y.toPx(), this@BlurDrawer.color.toArgb())
            }
        }
        val shapeOutline = shape.createOutline(size, layoutDirection, this)
        val shapePath = Path().apply { addOutline(shapeOutline) }
        val drawable = LayerDrawer(blur, offset, shapeOutline, paint)
        onDrawBehind { clipPath(shapePath, ClipOp.Difference) { drawable(this) } }
    }
}

/*
 * A one-argument action with two behaviours, chosen by kind. Kind 0 places an item at the sum of
 * two packed offsets plus the item's own offset correction; any other kind draws the content and
 * then a shape over it. The fields change meaning with kind: target is the item or the brush, and
 * owner is the layer block or the paint style.
 */
package app.animation2

import androidx.lifecycle.r1_2
import androidx.compose.ui.graphics.drawscope.DrawContext
import drawstyle.PaintStyle
import geometry.OffsetPacking
import graphics.DrawHelpers
import app.animation2.FillBrush
import placement.PlacedItem
import placement.PlacementContext
import units.IntOffsetValue
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class LayoutPlacementAction(
    @JvmField val target: Any?,
    @JvmField val offsetX: Long,
    @JvmField val offsetY: Long,
    @JvmField val owner: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = obj as PlacementContext
                val layerBlock = owner as r1_2
                val placeable = target as PlacedItem
                // Adds both packed offsets component by component
                val position = OffsetPacking.pack(
                    (offsetX shr 32).toInt() + (offsetY shr 32).toInt(),
                    (offsetX and 0xffffffffL).toInt() + (offsetY and 0xffffffffL).toInt()
                )
                // With offsetX packing (3, 4) and offsetY packing (10, 20), the position is (13,
                // 24) before the offset correction is added.
                PlacementContext.prepare(scope, placeable)
                placeable.placeAt(IntOffsetValue.add(position, placeable.offsetCorrection), 0.0f, layerBlock)
                Unit
            }
            else -> {
                val drawScope = obj as DrawContext
                // The content is drawn first, so the shape lands on top of it.
                drawScope.drawContent()
                val style = owner as PaintStyle
                DrawHelpers.drawShape(drawScope, target as FillBrush, offsetX, offsetY, 0.0f, style, 104)
                Unit
            }
        }
    }
}

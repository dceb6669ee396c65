/*
 * Supplies one-argument blocks for constraint layout, drawing and graphics layers, chosen by
 * caseIndex and parameterised by the single amount value. Cases 0 to 8 take a constraint block
 * scope, link its edges to the parent and may set width and height. Case 9 draws the content and
 * then a tinted rectangle, case 10 wraps case 9 in a cached draw, and any other index sets a
 * layer's alpha. Cases 2 and 5, 3 and 6, and 4 and 7 run the same code.
 */
package animation

import constraint.ConstraintBlockScope
import constraint.DimensionPresets
import dimension.DimensionSpec
import drawcache.DrawCacheScope
import graphics.ColorOps
import graphics.DrawShapes
import graphics.LayerScope
import app.ui6.SizeLambda
import node.DrawContentScope
import app.ruler.compose.AppColors

class StepAction(
    @JvmField val amount: Float,
    @JvmField val caseIndex: Int,
) : (Any?) -> Any {
    override operator fun invoke(p0: Any?): Any {
        when (caseIndex) {
            0 -> {
                val scope = p0 as ConstraintBlockScope
                val parent = scope.parent
                // Case 0 links end, top and bottom to the parent with zero margin; width fills and
                // height comes from amount.
                com.facebook.appevents.h_2.d0(scope.end, parent.end, 0f, 6)
                com.facebook.appevents.j_2.O(scope.top, parent.top, 0f, 6)
                com.facebook.appevents.j_2.O(scope.bottom, parent.bottom, 0f, 6)
                scope.setWidth(DimensionSpec(DimensionPresets.FILL))
                scope.setHeight(DimensionSpec(SizeLambda(amount, 2)))
                return Unit
            }

            1 -> {
                val scope = p0 as ConstraintBlockScope
                val parent = scope.parent
                // Links horizontally between the parent's start and end with 0 and amount, then
                // vertically between top and bottom with the fixed 0.9866667; the parent is read
                // again before the vertical link.
                ConstraintBlockScope.linkHorizontal(scope, parent.start, parent.end, 0f, amount, 60)
                val parentAgain = scope.parent
                ConstraintBlockScope.linkVertical(scope, parentAgain.top, parentAgain.bottom, 0.9866667f, 60)
                return Unit
            }

            2 -> {
                val scope = p0 as ConstraintBlockScope
                val parent = scope.parent
                // Only start and top are linked, offset by amount and 3; this case sets no width
                // or height.
                com.facebook.appevents.h_2.d0(scope.start, parent.start, amount, 4)
                com.facebook.appevents.j_2.O(scope.top, parent.top, 3f, 4)
                return Unit
            }

            3 -> {
                val scope = p0 as ConstraintBlockScope
                val parent = scope.parent
                // Start is offset by amount, top is linked with zero margin, and height is fixed
                // at 48.
                com.facebook.appevents.h_2.d0(scope.start, parent.start, amount, 4)
                com.facebook.appevents.j_2.O(scope.top, parent.top, 0f, 6)
                scope.setHeight(DimensionSpec(SizeLambda(48f, 3)))
                return Unit
            }

            4 -> {
                val scope = p0 as ConstraintBlockScope
                val parent = scope.parent
                // The start offset is amount plus 15.5, so amount 10 places it at 25.5, and the
                // size is fixed at 20 by 20.
                com.facebook.appevents.h_2.d0(scope.start, parent.start, amount + 15.5f, 4)
                com.facebook.appevents.j_2.O(scope.top, parent.top, 0f, 6)
                val size = 20f
                scope.setWidth(DimensionSpec(SizeLambda(size, 3)))
                scope.setHeight(DimensionSpec(SizeLambda(size, 3)))
                return Unit
            }

            5 -> {
                val scope = p0 as ConstraintBlockScope
                val parent = scope.parent
                com.facebook.appevents.h_2.d0(scope.start, parent.start, amount, 4)
                com.facebook.appevents.j_2.O(scope.top, parent.top, 3f, 4)
                return Unit
            }

            6 -> {
                val scope = p0 as ConstraintBlockScope
                val parent = scope.parent
                com.facebook.appevents.h_2.d0(scope.start, parent.start, amount, 4)
                com.facebook.appevents.j_2.O(scope.top, parent.top, 0f, 6)
                scope.setHeight(DimensionSpec(SizeLambda(48f, 3)))
                return Unit
            }

            7 -> {
                val scope = p0 as ConstraintBlockScope
                val parent = scope.parent
                com.facebook.appevents.h_2.d0(scope.start, parent.start, amount + 15.5f, 4)
                com.facebook.appevents.j_2.O(scope.top, parent.top, 0f, 6)
                val size = 20f
                scope.setWidth(DimensionSpec(SizeLambda(size, 3)))
                scope.setHeight(DimensionSpec(SizeLambda(size, 3)))
                return Unit
            }

            8 -> {
                val scope = p0 as ConstraintBlockScope
                val parent = scope.parent
                // Like case 0 but anchored at the parent's start instead of its end, with height
                // taken from amount.
                com.facebook.appevents.h_2.d0(scope.start, parent.start, 0f, 6)
                com.facebook.appevents.j_2.O(scope.top, parent.top, 0f, 6)
                com.facebook.appevents.j_2.O(scope.bottom, parent.bottom, 0f, 6)
                scope.setWidth(DimensionSpec(DimensionPresets.FILL))
                scope.setHeight(DimensionSpec(SizeLambda(amount, 3)))
                return Unit
            }

            9 -> {
                val drawScope = p0 as DrawContentScope
                // drawContent runs first, so the rectangle is painted over the content, using
                // amount as the overlay alpha.
                drawScope.drawContent()
                DrawShapes.drawRect(drawScope, ColorOps.withAlpha(AppColors.OVERLAY, amount), 0L, 0L, 0f, null, 0, 126)
                return Unit
            }

            10 -> {
                val cacheScope = p0 as DrawCacheScope
                // Draws the content and then the overlay of case 9 on top of it.
                return cacheScope.onDrawContent(StepAction(amount, 9))
            }

            else -> {
                val layerScope = p0 as LayerScope
                // Only exactly 1.0 gives full opacity; any other amount, even 0.99, sets alpha to
                // 0.
                layerScope.setAlpha(if (amount == 1.0f) 1f else 0f)
                return Unit
            }
        }
    }
}

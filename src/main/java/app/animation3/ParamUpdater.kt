/*
 * Links one mutable float state to a one-argument callback whose behaviour is picked by kind. Some
 * kinds copy an incoming value into target. Others read target and write it onto a graphics layer,
 * or turn it into a pixel offset. Each branch casts its argument without a check, so callers must
 * pass the type their kind expects.
 */
package app.animation3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope as AlphaHolder
import app.log.Logger2
import kotlin.math.roundToInt
import androidx.compose.animation.core.Animatable as AnimatableValue
import androidx.compose.ui.layout.LayoutCoordinates as FrameTimeContext
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.Density as DensityScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset as PixelOffset

class ParamUpdater(
    val target: MutableFloatState,
    val kind: Int,
) : Function1<Any?, Any> {
    /**
     * Returns Unit for every kind except 15, which returns the computed offset. A wrong argument
     * type throws ClassCastException at the cast.
     */
    override fun invoke(value: Any?): Any {
        when (kind) {
            0, 1, 2, 6, 7, 8, 11 -> {
                val floatValue = value as Float
                target.floatValue = floatValue
            }
            15 -> {
                val density = value as DensityScope
                // Treats target as dp, converts it to pixels with the given density and rounds to
                // the nearest int for x. For example, 10 dp at density 2 gives an offset of (20,
                // 0).
                return PixelOffset(density.run { Dp(target.floatValue).toPx() }.roundToInt(), 0)
            }
            3, 4, 5 -> {
                val holder = value as AlphaHolder
                holder.scaleX = target.floatValue
                holder.scaleY = target.floatValue
            }
            12 -> {
                val holder = value as AlphaHolder
                holder.rotationZ = target.floatValue
            }
            9, 10, 16 -> {
                val holder = value as AlphaHolder
                holder.alpha = target.floatValue
            }
            14 -> {
                val holder = value as AlphaHolder
                // Inverts the value, so target 0.25 gives alpha 0.75 and the layer fades out as
                // target rises.
                holder.alpha = 1f - target.floatValue
            }
            18, 17, 13 -> {
                val animValue = value as AnimatableValue<*, *>
                // Goes through Number so that any numeric animatable value converts to Float.
                target.floatValue = (animValue.value as Number).toFloat()
            }
            19 -> {
                val floatValue = value as Float
                target.floatValue = floatValue
                Logger2.warn(com.bumptech.glide.c_2.o("", "") + target.floatValue)
            }
            20 -> {
                val transform = value as FrameTimeContext
                // Stores the x of this layout's origin in root coordinates.
                target.floatValue = transform.localToRoot(Offset.Zero).x
            }
            else -> {
                val transform = value as FrameTimeContext
                val width = transform.size.width
                target.floatValue = width.toFloat()
            }
        }
        return Unit
    }
}

package app.animation3

import app.geometry.FloatConverter
import app.graphics.AlphaHolder
import app.host.OffsetPacking
import app.log.Logger2
import app.mathutil.MathUtils
import com.airbnb.lottie.model.animatable.AnimatableValue
import app.node.FrameTimeContext
import app.runtime.AnimatedFloat
import app.unit.DensityScope
import app.unit.PixelOffset

class ParamUpdater(
    val target: AnimatedFloat,
    val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0, 1, 2, 6, 7, 8, 11 -> {
                val floatValue = value as Float
                target.setFloat(floatValue)
            }
            15 -> {
                val density = value as DensityScope
                val offset = OffsetPacking.pack(MathUtils.roundToInt(density.toPx(target.getFloat())), 0)
                return PixelOffset(offset)
            }
            3, 4, 5 -> {
                val holder = value as AlphaHolder
                holder.setScaleX(target.getFloat())
                holder.setScaleY(target.getFloat())
            }
            12 -> {
                val holder = value as AlphaHolder
                holder.setRotation(target.getFloat())
            }
            9, 10, 16 -> {
                val holder = value as AlphaHolder
                holder.setAlpha(target.getFloat())
            }
            14 -> {
                val holder = value as AlphaHolder
                holder.setAlpha(1f - target.getFloat())
            }
            18, 17, 13 -> {
                val animValue = value as AnimatableValue
                target.setFloat((animValue.currentValue() as Number).toFloat())
            }
            19 -> {
                val floatValue = value as Float
                target.setFloat(floatValue)
                Logger2.warn(com.bumptech.glide.c_2.o("", "") + target.getFloat())
            }
            20 -> {
                val transform = value as FrameTimeContext
                target.setFloat(FloatConverter.unpack(transform.transformPosition(0L)))
            }
            else -> {
                val transform = value as FrameTimeContext
                val size = transform.size()
                // The upper 32 bits hold the width.
                val width = (size shr 32).toInt()
                target.setFloat(width.toFloat())
            }
        }
        return Unit
    }
}

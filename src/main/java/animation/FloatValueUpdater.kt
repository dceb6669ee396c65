package animation

import androidx.compose.ui.unit.Density
import ui.density.DownloadRequest
import androidx.compose.ui.unit.IntOffset
import graphics.AlphaHolder
import numbers.MathUtils
import app.ui7.CommonUtils
import androidx.compose.runtime.MutableFloatState as AnimatedFloat

class FloatValueUpdater(
    private val value: AnimatedFloat,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0, 14, 15, 16, 17, 18, 19, 28 -> {
                value.setFloat(arg as Float)
                Unit
            }
            1, 3, 5, 6, 7, 8, 9, 10, 11, 12, 13, 22, 27 -> {
                val g = value.getFloat()
                (arg as AlphaHolder).setAlpha(g)
                Unit
            }
            2, 4 -> {
                val g = (arg as Density).toPx(value.getFloat()).toInt()
                IntOffset(CommonUtils.packLongPair(0, g))
            }
            20 -> {
                val g = MathUtils.roundToInt(value.getFloat())
                IntOffset(CommonUtils.packLongPair(g, 0))
            }
            21 -> {
                val g = MathUtils.roundToInt(value.getFloat())
                IntOffset(CommonUtils.packLongPair(-g, 0))
            }
            23, 24 -> {
                val g = (arg as DownloadRequest).packed shr 32
                value.setFloat(g.toInt().toFloat())
                Unit
            }
            25 -> {
                val g = value.getFloat()
                val alpha = arg as AlphaHolder
                alpha.setScaleX(g)
                alpha.setScaleY(value.getFloat())
                Unit
            }
            26 -> {
                val g = value.getFloat().toInt()
                IntOffset(CommonUtils.packLongPair(g, 0))
            }
            else -> {
                value.setFloat(arg as Float)
                Unit
            }
        }
    }
}

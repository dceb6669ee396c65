package animation

import geometry.FloatConverter
import graphics.AlphaHolder
import positioning.FrameTimeContext
import androidx.compose.runtime.MutableFloatState as AnimatedFloat

class DrawScopeUpdater(
    private val sourceValue: AnimatedFloat,
    private val targetValue: AnimatedFloat,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val alpha = arg as AlphaHolder
                val g = sourceValue.getFloat()
                alpha.setTranslationY(alpha.size.height() * g)
                alpha.setAlpha(targetValue.getFloat())
            }
            1 -> {
                val alpha = arg as AlphaHolder
                val g = sourceValue.getFloat()
                alpha.setScaleX(g)
                alpha.setScaleY(sourceValue.getFloat())
                alpha.setAlpha(targetValue.getFloat())
            }
            2 -> {
                val alpha = arg as AlphaHolder
                val g = sourceValue.getFloat()
                alpha.setAlpha(g)
                alpha.setTranslationY(alpha.size.height() * targetValue.getFloat())
            }
            3 -> {
                val coordinates = arg as FrameTimeContext
                val parent = coordinates.parent()
                // Position relative to the parent (zero without one), then the packed width
                sourceValue.setFloat(FloatConverter.unpackY(parent?.positionOf(coordinates, 0L) ?: 0L))
                targetValue.setFloat((coordinates.size() shr 32).toInt().toFloat())
            }
            4 -> {
                val alpha = arg as AlphaHolder
                val g = sourceValue.getFloat()
                alpha.setAlpha(g)
                alpha.setScaleX(targetValue.getFloat())
                alpha.setScaleY(targetValue.getFloat())
            }
            else -> {
                val alpha = arg as AlphaHolder
                val g = sourceValue.getFloat()
                alpha.setAlpha(g)
                alpha.setScaleX(targetValue.getFloat())
                alpha.setScaleY(targetValue.getFloat())
            }
        }
    }
}

package animation

import app.geometry.FloatConverter
import app.graphics.AlphaHolder
import app.graphics.FontDefaults
import app.timing.FrameTimeContext
import app.values.AnimatedFloat

class ValueBinder(
    val valueHolder: AnimatedFloat,
    val kind: Int
) : (Any) -> Unit {
    override fun invoke(obj: Any) {
        when (kind) {
            0 -> (obj as AlphaHolder).setAlpha(valueHolder.value)
            1 -> (obj as AlphaHolder).setAlpha(valueHolder.value)
            2 -> (obj as AlphaHolder).setAlpha(valueHolder.value)
            3 -> (obj as AlphaHolder).setAlpha(valueHolder.value)
            4 -> (obj as AlphaHolder).setAlpha(1f - valueHolder.value)
            5 -> {
                val alphaHolder = obj as AlphaHolder

                alphaHolder.setScaleX(valueHolder.value)
                alphaHolder.setScaleY(valueHolder.value)
                alphaHolder.setFraction(FontDefaults.lerp(0.5f, 1f))
            }

            6 -> (obj as AlphaHolder).setAlpha(valueHolder.value)
            7 -> (obj as AlphaHolder).setAlpha(valueHolder.value)
            8 -> valueHolder.value = FloatConverter.toFloat((obj as FrameTimeContext).timeAt(0L))

            9 -> valueHolder.value = FloatConverter.toFloat((obj as FrameTimeContext).timeAt(0L))

            10 -> {
                val alphaHolder = obj as AlphaHolder

                alphaHolder.setScaleX(valueHolder.value)
                alphaHolder.setScaleY(valueHolder.value)
                alphaHolder.setFraction(FontDefaults.lerp(0.5f, 1f))
            }

            11 -> {
                val alphaHolder = obj as AlphaHolder

                alphaHolder.setScaleX(valueHolder.value)
                alphaHolder.setScaleY(valueHolder.value)
                alphaHolder.setFraction(FontDefaults.lerp(0.5f, 1f))
            }

            12 -> valueHolder.value = (obj as Number).toFloat()
            13 -> valueHolder.value = (obj as Number).toFloat()
            14 -> valueHolder.value = (obj as Number).toFloat()
            15 -> valueHolder.value = (obj as Number).toFloat()
            16 -> valueHolder.value = (obj as Number).toFloat()
            17 -> valueHolder.value = (obj as Number).toFloat()
            18 -> valueHolder.value = (obj as Number).toFloat()
            19 -> valueHolder.value = (obj as Number).toFloat()
            20 -> valueHolder.value = (obj as Number).toFloat()
            21 -> valueHolder.value = (obj as Number).toFloat()
            22 -> (obj as AlphaHolder).setAlpha(valueHolder.value)
            23 -> (obj as AlphaHolder).setAlpha(valueHolder.value)
            24 -> (obj as AlphaHolder).setAlpha(valueHolder.value)
            25 -> (obj as AlphaHolder).setAlpha(valueHolder.value)
            26 -> (obj as AlphaHolder).setAlpha(valueHolder.value)
            27 -> (obj as AlphaHolder).setAlpha(valueHolder.value)
            else -> (obj as AlphaHolder).setAlpha(valueHolder.value)
        }
    }
}

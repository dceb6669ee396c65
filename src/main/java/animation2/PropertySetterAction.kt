/*
 * Either pushes a MutableFloatState into a graphics layer or stores a Float into that state,
 * depending on index. Indices 0, 1, 7, 8, 9, 18, 21, 23 and 26 copy the state's value into the
 * layer's alpha. Index 13 copies it into both translationX and translationY. Index 15, and every
 * index not listed, store the Float argument into the state instead. Each branch returns Unit.
 */
package animation2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.GraphicsLayerScope as AlphaHolder

class PropertySetterAction(@JvmField val property: MutableFloatState, @JvmField val index: Int) :
    Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        // The argument must match the branch: the copying cases need a GraphicsLayerScope and the
        // storing cases need a non-null Float, or the cast throws.
        return when (this.index) {
            0 -> {
                obj as AlphaHolder
                obj.alpha = property.value
                Unit
            }

            1 -> {
                obj as AlphaHolder
                obj.alpha = property.value
                Unit
            }

            7 -> {
                obj as AlphaHolder
                obj.alpha = property.value
                Unit
            }

            8 -> {
                obj as AlphaHolder
                obj.alpha = property.value
                Unit
            }

            9 -> {
                obj as AlphaHolder
                obj.alpha = property.value
                Unit
            }

            // For example, with the state at 12f, translationX and translationY both become 12f.
            13 -> {
                val animatedFloat0: MutableFloatState = property
                obj as AlphaHolder
                obj.translationX = animatedFloat0.value
                obj.translationY = animatedFloat0.value
                Unit
            }

            15 -> {
                val f: Float = obj as Float
                property.value = f
                Unit
            }

            18 -> {
                obj as AlphaHolder
                obj.alpha = property.value
                Unit
            }

            21 -> {
                obj as AlphaHolder
                obj.alpha = property.value
                Unit
            }

            23 -> {
                obj as AlphaHolder
                obj.alpha = property.value
                Unit
            }

            26 -> {
                obj as AlphaHolder
                obj.alpha = property.value
                Unit
            }

            else -> {
                property.value = obj as Float
                Unit
            }
        }
    }
}

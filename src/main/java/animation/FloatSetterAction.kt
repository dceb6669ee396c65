/*
 * Copies the current value of an Animatable onto a graphics layer: kind 0 sets only alpha, and any
 * other kind sets scaleX, scaleY and alpha to that same value.
 */
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.GraphicsLayerScope as AlphaHolder

class FloatSetterAction(val valueProvider: Animatable<*, *>, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(o: Any?) {
       when(kind) {
           // The animated value must be a Number, otherwise the cast throws.
           0 -> {
               (o as AlphaHolder).alpha = (valueProvider.value as Number).toFloat()
           }
           else ->  {
               (o as AlphaHolder).apply {
                   scaleX = (valueProvider.value as Number).toFloat()
                   scaleY = (valueProvider.value as Number).toFloat()
                   alpha = (valueProvider.value as Number).toFloat()
               }
           }
       }
    }
}

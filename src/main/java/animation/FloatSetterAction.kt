package animation

import androidx.compose.animation.core.Animatable
import graphics.AlphaHolder

class FloatSetterAction(val valueProvider: Animatable, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(o: Any?) {
       when(kind) {
           0 -> {
               (o as AlphaHolder).setAlpha((valueProvider.currentValue() as Number).toFloat())
           }
           else ->  {
               (o as AlphaHolder).apply {
                   setScaleX((valueProvider.currentValue() as Number).toFloat())
                   setScaleY((valueProvider.currentValue() as Number).toFloat())
                   setAlpha((valueProvider.currentValue() as Number).toFloat())
               }
           }
       }
    }
}

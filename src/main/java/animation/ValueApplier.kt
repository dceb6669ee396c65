package animation

import p0.Animatable
import r2.AlphaHolder
import r2.RenderMode

/**
 * Applies the animated alpha and scale values at [index] to the given holder.
 */
class ValueApplier(val index: Int, val variant: Int, val firstValues: ArrayList<Animatable<Float, *>>,
                   val secondValues: ArrayList<Animatable<Float, *>>): (AlphaHolder) -> Unit {
    override fun invoke(o: AlphaHolder) {
        //Variant 0 sets alpha and scale only; any other variant also sets the render mode
        when(variant) {
            0 -> {
                o.alpha = firstValues[index].value
                o.scaleX = secondValues[index].value
                o.scaleY = secondValues[index].value
            }

            else -> {
                o.alpha = firstValues[index].value
                o.scaleX = secondValues[index].value
                o.scaleY = secondValues[index].value
                o.renderMode = RenderMode.standard
            }
        }
    }
}

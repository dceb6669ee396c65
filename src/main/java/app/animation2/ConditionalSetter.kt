/*
 * Sets the clip flag on a graphics layer from a stored condition, which negate can force off.
 */
package app.animation2

import androidx.compose.ui.graphics.GraphicsLayerScope as LayerSettings
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ConditionalSetter(@JvmField val negate: Boolean, @JvmField val condition: Function0<*>) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Clip becomes true only when negate is false and the condition returns true; when negate is
     * true the condition is never called, because && stops early.
     */
    override fun invoke(p1: Any?): Any? {
        (p1 as LayerSettings).clip = !negate && condition.invoke() as Boolean
        return Unit
    }
}

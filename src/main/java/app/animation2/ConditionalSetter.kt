package app.animation2

import graphics.LayerSettings
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ConditionalSetter(@JvmField val negate: Boolean, @JvmField val condition: Function0<*>) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        (p1 as LayerSettings).setClipEnabled(!negate && condition.invoke() as Boolean)
        return Unit
    }
}

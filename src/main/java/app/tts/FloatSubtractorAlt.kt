/*
 * Subtracts each given number from a shared float holder, then passes the new value to the
 * callback.
 */
package app.tts

import kotlin.jvm.internal.Ref

class FloatSubtractorAlt(
    val ref: Ref.FloatRef,
    val callback: (Float) -> Unit
) : (Number) -> Unit {
    override fun invoke(decrement: Number) {
        ref.element -= decrement.toFloat()
        callback(ref.element)
    }
}

/*
 * A shared one-argument function that ignores its argument and returns null. INSTANCE is built
 * with arity 1 to match Function1.
 */
package app.calendar

import kotlin.jvm.internal.Lambda

class NoOpFunction(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = null

    companion object {
        @JvmField
        val INSTANCE = NoOpFunction(1)
    }
}

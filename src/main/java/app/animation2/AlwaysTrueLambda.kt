/*
 * A no-argument function object whose invoke returns true on every call, with one shared instance
 * kept in the companion.
 */
package app.animation2

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class AlwaysTrueLambda(i: Int) : Lambda<Any?>(i), Function0<Any?> {
    override fun invoke(): Any? {
        return true
    }

    companion object {
        @JvmField
        val instance = AlwaysTrueLambda(0)
    }
}

/*
 * A one-argument function object that returns its argument unchanged, null included, with one
 * shared instance kept in the companion.
 */
package app.animation2

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class IdentityLambda(i: Int) : Lambda<Any?>(i), Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        return obj
    }

    companion object {
        @JvmField
        val INSTANCE = IdentityLambda(1)
    }
}

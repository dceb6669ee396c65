/*
 * Returns null for every input in both variants; the two shared instances differ only in the
 * variant they store.
 */
package app.ui8

import kotlin.jvm.internal.Lambda

class NullLambda(arity: Int, @JvmField val variant: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> return null
            else -> return null
        }
    }

    companion object {
        @JvmField
        val first = NullLambda(1, 0)

        @JvmField
        val second = NullLambda(1, 1)
    }
}

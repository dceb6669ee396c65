package app.insight

import kotlin.jvm.internal.Lambda

/** One-argument function that ignores its argument and returns null. */
class NullLambda(
    arity: Int,
    @JvmField val variant: Int
) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = null

    companion object {
        @JvmField
        val NULL_FIRST = NullLambda(1, 0)

        @JvmField
        val NULL_SECOND = NullLambda(1, 1)
    }
}

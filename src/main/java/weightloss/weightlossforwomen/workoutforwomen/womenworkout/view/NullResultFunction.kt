/*
 * The three companion instances differ only in variant, and every branch of invoke yields null, so
 * they behave the same.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

/**
 * 对任何输入都返回 null 的 Function1
 */
class NullResultFunction(val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        return when (variant) {
            0 -> null  // variant 0
            1 -> null
            else -> null
        }
    }

    companion object {
        // variant 0
        val zeroVariant = NullResultFunction(0)
        val oneVariant = NullResultFunction(1)
        val twoVariant = NullResultFunction(2)
    }
}

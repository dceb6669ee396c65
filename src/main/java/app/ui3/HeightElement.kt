/*
 * Holds four settings for a height computation, with the line-height factor always 2, and
 * compares, hashes and prints itself by all four fields.
 */
package app.ui3

class HeightElement : k7.h_2 {
    @JvmField
    val minHeight: Long

    @JvmField
    val reduceMode: ReduceMode

    @JvmField
    val lineHeightFactor: Int

    @JvmField
    val fitMaxWord: Boolean

    // Bits of defaults select the default value for the matching parameter.
    constructor(minHeight: Long, reduceMode: ReduceMode?, fitMaxWord: Boolean, defaults: Int) : super() {
        // Bit 1 picks HeightDefaults.minHeight, bit 2 a new ReduceMode() and bit 8 false for
        // fitMaxWord; bit 4 is not read. With defaults 3 only fitMaxWord comes from the caller.
        val resolvedMinHeight = if ((defaults and 1) != 0) HeightDefaults.minHeight else minHeight
        // A null reduceMode with bit 2 clear throws NullPointerException before any field is
        // assigned.
        val resolvedReduceMode: ReduceMode = (if ((defaults and 2) != 0) ReduceMode() else reduceMode)
            ?: throw NullPointerException("reduceMode")
        val resolvedFitMaxWord = if ((defaults and 8) != 0) false else fitMaxWord
        this.minHeight = resolvedMinHeight
        this.reduceMode = resolvedReduceMode
        this.lineHeightFactor = 2
        this.fitMaxWord = resolvedFitMaxWord
    }

    /**
     * Returns minHeight unchanged as the override of k7.h_2.
     */
    override fun F(): Long {
        return minHeight
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeightElement) return false
        // minHeight goes through f4.m_2.a instead of ==, matching hashCode and toString, which
        // also pass it through f4.m_2.
        if (!f4.m_2.a(this.minHeight, other.minHeight)) return false
        if (this.reduceMode != other.reduceMode) return false
        if (this.lineHeightFactor != other.lineHeightFactor) return false
        return this.fitMaxWord == other.fitMaxWord
    }

    override fun hashCode(): Int {
        val result = f4.m_2.d(minHeight) * 31
        return (com.bytedance.sdk.openadsdk.DK.rk.a_2.a(reduceMode.step, result, 31) + lineHeightFactor) * 31 +
            (if (fitMaxWord) 1231 else 1237)
    }

    override fun toString(): String {
        return com.bytedance.sdk.openadsdk.DK.rk.a_2.o(
            StringBuilder("Height(min=").append(f4.m_2.e(minHeight))
                .append(", reduceMode=").append(reduceMode)
                .append(", lineHeightFactor=").append(lineHeightFactor)
                .append(", fitMaxWord="),
            fitMaxWord,
            ')',
        )
    }
}

package util

/** Linear interpolation for drawing code. */
object Interpolators {
    /** [base] moved by the share [fraction] of the span from [start] to [end]. */
    @JvmStatic
    fun interpolate(end: Float, start: Float, fraction: Float, base: Float): Float = base + (end - start) * fraction

    /** [first] followed by [second] (nothing for a null [second]). */
    @JvmStatic
    fun concat(first: String, second: String?): String = first + (second ?: "")
}

package numbers

import java.math.BigDecimal

/** Rounding of the weights the goal page shows. */
object NumberUtils {
    /** [value] to [scale] decimals with the BigDecimal rounding [mode] (0 = up, 4 = half up). */
    @JvmStatic
    fun roundValue(mode: Int, scale: Int, value: Double): Double = BigDecimal(value.toString()).setScale(scale, mode).toDouble()
}

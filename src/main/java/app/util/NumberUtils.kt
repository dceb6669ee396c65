package app.util

import java.math.BigDecimal
import java.math.RoundingMode

/** Number helpers of the plan-length estimate. */
object NumberUtils {
    /** [value] to two decimals (half up), so that float noise does not push a whole number over the next ceiling. */
    @JvmStatic
    fun normalize(value: Double): Double = BigDecimal(value.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()
}

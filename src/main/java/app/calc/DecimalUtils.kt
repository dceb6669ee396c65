package app.calc

import java.math.BigDecimal

/** Decimal rounding for the workout totals (calories). */
object DecimalUtils {

    /** [value] with one decimal, rounded half up (e.g. 12.25 -> "12.3"). */
    @JvmStatic
    fun format(value: Double): String = BigDecimal(value.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString()

    /** [value] to [scale] decimals with the BigDecimal rounding [mode] (0 = up, 4 = half up). */
    @JvmStatic
    fun round(mode: Int, scale: Int, value: Double): Double = BigDecimal(value.toString()).setScale(scale, mode).toDouble()
}

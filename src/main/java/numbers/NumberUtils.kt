package numbers

import java.math.BigDecimal

/** Rounding of the weights the goal page shows. */
object NumberUtils {
    /** [value] to [scale] decimals with the BigDecimal rounding [mode] (0 = up, 4 = half up). */
    @JvmStatic
    fun roundValue(mode: Int, scale: Int, value: Double): Double = BigDecimal(value.toString()).setScale(scale, mode).toDouble()

    /** [value] to [scale] decimals, half up (weights as the chart and report show them). */
    @JvmStatic
    fun roundHalfUp(value: Double, scale: Int): Double = roundValue(4, scale, value)

    @JvmStatic
    fun round(value: Float, scale: Int): Double = roundHalfUp(value.toDouble(), scale)
}

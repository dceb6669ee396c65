package app.task

import java.math.BigDecimal

/** Rounding of the weights on the guide result. */
object MathUtils {
    /** [value] to [scale] decimals with the BigDecimal rounding [mode] (1 = down, 3 = floor, 4 = half up). */
    @JvmStatic
    fun roundDouble(mode: Int, scale: Int, value: Double): Double =
        BigDecimal(value.toString()).setScale(scale, mode).toDouble()

    /** [value] to [scale] decimals with the BigDecimal rounding [mode], as a number for a chart label. */
    @JvmStatic
    fun roundFloat(value: Float, scale: Int, mode: Int): Number {
        val rounded = BigDecimal(value.toString()).setScale(scale, mode)
        return if (scale == 0) rounded.toInt() else rounded.toFloat()
    }
}

package app.math

import java.math.BigDecimal
import kotlin.math.roundToInt

/** Rounding of weights, sizes and ratios. */
object MathUtils {

    @JvmStatic
    fun roundDouble(value: Double): Int = value.roundToInt()

    @JvmStatic
    fun roundFloat(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun round(value: Float): Int = value.roundToInt()

    /** [value] to [scale] decimals, half up. */
    @JvmStatic
    fun round(value: Double, scale: Int): Double = BigDecimal(value.toString()).setScale(scale, BigDecimal.ROUND_HALF_UP).toDouble()

    @JvmStatic
    fun round(value: Float, scale: Int): Double = round(value.toDouble(), scale)

    /** [value] to two decimals, half up (before the ceiling of a day count). */
    @JvmStatic
    fun roundValue(value: Double): Double = round(value, 2)
}

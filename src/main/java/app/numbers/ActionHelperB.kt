package app.numbers

import java.math.BigDecimal
import java.math.RoundingMode

/** Rounding of the motivation page's weight figures. */
object ActionHelperB {
    /** [value] to [scale] decimals with the BigDecimal rounding [mode] (0 up, 1 down, 4 half up, ...). */
    @JvmStatic
    fun roundValue(mode: Int, scale: Int, value: Double): Double =
        BigDecimal(value.toString()).setScale(scale, RoundingMode.valueOf(mode)).toDouble()
}

package numbers

import java.math.BigDecimal
import java.math.RoundingMode

/** [value] rounded half up to [decimals] places. */
fun roundToDecimals(value: Float, decimals: Int): Double =
    BigDecimal(value.toString()).setScale(decimals, RoundingMode.HALF_UP).toDouble()

/** [value] rounded half up to [decimals] places, written without a trailing ".0". */
fun formatDecimals(value: Float, decimals: Int): String =
    BigDecimal(value.toString()).setScale(decimals, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

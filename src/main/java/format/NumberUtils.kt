package format

import java.math.BigDecimal
import java.math.RoundingMode

object NumberUtils {

    /** [value] rounded half up to [scale] decimals, as text without trailing zeros beyond them (e.g. 165.25 -> "165.3"). */
    @JvmStatic
    fun roundHalfUp(value: Number, scale: Int): String =
        BigDecimal(value.toString()).setScale(scale, RoundingMode.HALF_UP).toPlainString()
}

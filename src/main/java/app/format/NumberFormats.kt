package app.format

import java.text.NumberFormat

/** Numbers as text in the user's locale. */
object NumberFormats {

    /** [value] with at least [minFraction] and at most [maxFraction] decimals ("239.9" for 239.88 with 1, 1). */
    @JvmStatic
    fun format(value: Float, minFraction: Int, maxFraction: Int): String {
        val format = NumberFormat.getNumberInstance()
        format.minimumFractionDigits = minFraction
        format.maximumFractionDigits = maxFraction
        return format.format(value.toDouble())
    }
}

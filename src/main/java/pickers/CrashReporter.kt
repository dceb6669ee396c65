package pickers

import kotlin.math.roundToInt

/**
 * The choices of the weight picker: whole numbers of the allowed range in the shown unit (the range is in kg;
 * lb is kg × 2.2046), the tenths ".0" to ".9", and the two units (lb, kg).
 */
object CrashReporter {
    private const val LB_PER_KG = 2.2046226218487757

    @JvmStatic
    fun buildIntegerValues(minKg: Int, maxKg: Int, kg: Boolean): Array<String> {
        val first = if (kg) minKg else (minKg * LB_PER_KG).toInt()
        val last = if (kg) maxKg else (maxKg * LB_PER_KG).toInt()
        return (first..last).map { it.toString() }.toTypedArray()
    }

    /** The tenths that may follow the whole number of [value] within [min]..[max] (all of them inside). */
    @JvmStatic
    fun buildDecimalValues(value: Double, min: Double, max: Double): Array<String> {
        val whole = value.toInt()
        val from = if (whole <= min.toInt()) ((min - min.toInt()) * 10).roundToInt() else 0
        val to = if (whole >= max.toInt()) minOf(9, ((max - max.toInt()) * 10).roundToInt()) else 9
        return (from..maxOf(from, to)).map { ".$it" }.toTypedArray()
    }

    @JvmStatic
    fun buildUnitValues(): Array<String> = arrayOf("lb", "kg")
}

package pickers

/** How the pickers split a value into a whole part and tenths, and the range ends in the shown unit. */
object PickerNumbers {
    private const val LB_PER_KG = 2.2046226218487757

    @JvmStatic
    fun roundHalfUp(value: Double, scale: Int): Double = app.util2.AppUtils.roundHalfUp(value, scale)

    /** "72" of 72.46. */
    @JvmStatic
    fun integerPart(value: Double): String = roundHalfUp(value, 1).toInt().toString()

    @JvmStatic
    fun formatIntegerPart(value: Double): String = integerPart(value)

    @JvmStatic
    fun formatIntegerPart(value: Int): String = value.toString()

    /** ".5" of 72.46. */
    @JvmStatic
    fun decimalPart(value: Double): String {
        val rounded = roundHalfUp(value, 1)
        return "." + ((rounded - rounded.toInt()) * 10).let { Math.round(it) }.toString()
    }

    @JvmStatic
    fun formatDecimalPart(value: Double): String = decimalPart(value)

    /** The lowest weight of [rangeKg] in [unit] (1 kg, 0 lb). */
    @JvmStatic
    fun rangeStart(rangeKg: IntRange, unit: Int): Double = if (unit == 1) rangeKg.first.toDouble() else rangeKg.first * LB_PER_KG

    @JvmStatic
    fun rangeEnd(rangeKg: IntRange, unit: Int): Double = if (unit == 1) rangeKg.last.toDouble() else rangeKg.last * LB_PER_KG
}

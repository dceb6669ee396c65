package pickers

import kotlin.math.roundToInt

/**
 * The choices and bounds of the BMI dialog's weight and height wheels (the names its views call): whole numbers of
 * the range in the shown unit, the tenths (cm, kg, lb) or inches (ft) that may follow, the two weight units, and
 * the range's ends in a unit. Ranges are in kg (weight) and cm (height).
 */
object BmiValues {
    private const val LB_PER_KG = 2.2046226218487757
    private const val CM_PER_INCH = 2.54

    @JvmStatic
    fun weightIntegerOptions(minKg: Int, maxKg: Int, kg: Boolean): Array<String> = CrashReporter.buildIntegerValues(minKg, maxKg, kg)

    @JvmStatic
    fun buildWeightIntegerOptions(minKg: Int, maxKg: Int, kg: Boolean): Array<String> = weightIntegerOptions(minKg, maxKg, kg)

    @JvmStatic
    fun weightDecimalOptions(value: Double, min: Double, max: Double): Array<String> = CrashReporter.buildDecimalValues(value, min, max)

    @JvmStatic
    fun buildWeightDecimalOptions(value: Double, min: Double, max: Double): Array<String> = weightDecimalOptions(value, min, max)

    @JvmStatic
    fun buildWeightUnitOptions(): Array<String> = CrashReporter.buildUnitValues()

    @JvmStatic
    fun weightIntegerValues(minKg: Int, maxKg: Int, kg: Boolean): Array<String> = weightIntegerOptions(minKg, maxKg, kg)

    @JvmStatic
    fun weightUnitValues(): Array<String> = CrashReporter.buildUnitValues()

    /** A tenths choice: [prefix] then [digit] (".3"). */
    @JvmStatic
    fun concat(digit: Int, prefix: String): String = prefix + digit

    /** Whole centimetres, or whole feet, of [minCm]..[maxCm]. */
    @JvmStatic
    fun heightIntegerOptions(minCm: Int, maxCm: Int, centimetres: Boolean): Array<String?> =
        HeightValues.buildIntegerValues(minCm, maxCm, centimetres).map { it }.toTypedArray()

    @JvmStatic
    fun buildHeightIntegerOptions(minCm: Int, maxCm: Int, centimetres: Boolean): Array<String?> = heightIntegerOptions(minCm, maxCm, centimetres)

    /** After the whole part of [value]: tenths ".0".. (cm) or inches "0".."11" (ft, [value] in inches), within [min]..[max]. */
    @JvmStatic
    fun heightDecimalOptions(value: Double, min: Double, max: Double, centimetres: Boolean): Array<String?> {
        if (centimetres) return CrashReporter.buildDecimalValues(value, min, max).map { it }.toTypedArray()
        val feet = (value / 12).toInt()
        val from = if (feet <= (min / 12).toInt()) (min - (min / 12).toInt() * 12).roundToInt().coerceAtMost(11) else 0
        val to = if (feet >= (max / 12).toInt()) (max - (max / 12).toInt() * 12).toInt() else 11
        return (from..maxOf(from, to)).map { it.toString() }.toTypedArray()
    }

    @JvmStatic
    fun buildNumberRange(value: Double, min: Double, max: Double, centimetres: Boolean): Array<String?> =
        heightDecimalOptions(value, min, max, centimetres)

    /** The ends of [rangeCm] in height unit [unit] (0 cm, else inches). */
    @JvmStatic
    fun minHeight(rangeCm: IntRange, unit: Int): Double = if (unit == 0) rangeCm.first.toDouble() else rangeCm.first / CM_PER_INCH

    @JvmStatic
    fun maxHeight(rangeCm: IntRange, unit: Int): Double = if (unit == 0) rangeCm.last.toDouble() else rangeCm.last / CM_PER_INCH

    @JvmStatic
    fun getMinValue(rangeCm: IntRange, unit: Int): Double = minHeight(rangeCm, unit)

    @JvmStatic
    fun getMaxValue(rangeCm: IntRange, unit: Int): Double = maxHeight(rangeCm, unit)

    /** The ends of [rangeKg] in weight unit [unit] (1 kg, 0 lb). */
    @JvmStatic
    fun minWeight(rangeKg: IntRange, unit: Int): Double = PickerNumbers.rangeStart(rangeKg, unit)

    @JvmStatic
    fun maxWeight(rangeKg: IntRange, unit: Int): Double = PickerNumbers.rangeEnd(rangeKg, unit)

    @JvmStatic
    fun getMinDisplayWeight(rangeKg: IntRange, unit: Int): Double = minWeight(rangeKg, unit)

    @JvmStatic
    fun getMaxDisplayWeight(rangeKg: IntRange, unit: Int): Double = maxWeight(rangeKg, unit)

    @JvmStatic
    fun integerPart(value: Double): String = PickerNumbers.integerPart(value)

    @JvmStatic
    fun decimalPart(value: Double): String = PickerNumbers.decimalPart(value)

    @JvmStatic
    fun formatIntegerPart(value: Double): String = integerPart(value)

    @JvmStatic
    fun formatDecimalPart(value: Double): String = decimalPart(value)
}

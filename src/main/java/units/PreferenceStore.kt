package units

import app.prefs2.PrefStore
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Units of the profile, BMI and weight screens. Weight unit: 0 = lb, 1 = kg; height unit: 0 = cm,
 * 3 = ft/in. Weights are stored in lb and heights in cm; these turn them into the unit shown.
 */
object PreferenceStore {

    private const val KG_PER_LB = 0.45359237
    private const val CM_PER_INCH = 2.54

    @JvmStatic fun isKgUnit(unit: Int): Boolean = unit == 1
    @JvmStatic fun isKg(unit: Int): Boolean = isKgUnit(unit)
    @JvmStatic fun isWeightKg(unit: Int): Boolean = isKgUnit(unit)
    @JvmStatic fun isMetric(unit: Int): Boolean = isKgUnit(unit)
    @JvmStatic fun isKilogram(unit: Int): Boolean = isKgUnit(unit)
    @JvmStatic fun unitOf(unit: Int): Boolean = isKgUnit(unit)

    @JvmStatic fun isCmUnit(unit: Int): Boolean = unit == 0
    @JvmStatic fun isCentimeter(unit: Int): Boolean = isCmUnit(unit)
    @JvmStatic fun isHeightCm(unit: Int): Boolean = isCmUnit(unit)

    /** Feet and inches are shown with the ′ and ″ marks between the pickers. */
    @JvmStatic fun isFeetInch(unit: Int): Boolean = !isCmUnit(unit)
    @JvmStatic fun hasHeightDots(unit: Int): Boolean = isFeetInch(unit)

    /** [inches] as whole feet and the inches left over (0-11). */
    @JvmStatic
    fun toFeetAndInches(inches: Double): Pair<Int, Int> {
        var feet = floor(inches / 12).toInt()
        var rest = (inches - feet * 12).roundToInt()
        if (rest >= 12) {
            feet += 1
            rest -= 12
        }
        return Pair(feet, rest)
    }

    @JvmStatic fun splitFeetInches(inches: Double): Pair<Int, Int> = toFeetAndInches(inches)

    /** A height in cm in [unit]: cm, or inches for ft/in. */
    @JvmStatic
    fun convertHeight(heightCm: Double, unit: Int): Double = if (isCmUnit(unit)) heightCm else heightCm / CM_PER_INCH

    /** A weight in lb in [unit]. */
    @JvmStatic
    fun convertWeight(weightLb: Double, unit: Int): Double = if (isKgUnit(unit)) weightLb * KG_PER_LB else weightLb

    @JvmStatic
    fun convertWeight(weightLb: Float, unit: Int): Double = convertWeight(weightLb.toDouble(), unit)

    /** A stored weight in the weight unit the user picked. */
    @JvmStatic
    fun toDisplayWeight(weightLb: Float): Double = convertWeight(weightLb.toDouble(), PrefStore.getInt(0, "weight_unit"))

    /** The weight shown before the user enters one, in [unit]: 70 kg or 154 lb. */
    @JvmStatic
    fun defaultWeight(unit: Int): Double = if (isKgUnit(unit)) 70.0 else 154.0

    @JvmStatic fun getWeightUnitText(unit: Int): String = if (isKgUnit(unit)) "kg" else "lb"
    @JvmStatic fun getUnitName(unit: Int): String = getWeightUnitText(unit)
    @JvmStatic fun weightUnitLabel(unit: Int): String = getWeightUnitText(unit)
    @JvmStatic fun getWeightUnitName(unit: Int): String = getWeightUnitText(unit)
    @JvmStatic fun unitLabel(unit: Int): String = getWeightUnitText(unit)
    @JvmStatic fun toDisplayWeight(weightLb: Double, unit: Int): Double = convertWeight(weightLb, unit)
}

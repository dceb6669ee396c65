package app.weight

import units.PreferenceStore

/** Weight units of the pickers and goals: 0 = lb, 1 = kg; weights are kept in lb. */
object UnitPrefs {

    /** The lowest weight the app takes, in lb (20 kg). */
    @JvmField
    val minWeight: Double = 44.0

    /** The weight unit in use (WeightUtils' stored unit, lb until one is picked). */
    @JvmStatic
    val defaultUnit: Int
        get() = app.prefs2.PrefStore.getInt(0, "weight_unit")

    @JvmStatic
    fun isKg(unit: Int): Boolean = PreferenceStore.isKgUnit(unit)

    /** A weight in lb shown in [unit]. */
    @JvmStatic
    fun convertWeight(weightLb: Double, unit: Int): Double = PreferenceStore.convertWeight(weightLb, unit)

    @JvmStatic
    fun unitName(unit: Int): String = PreferenceStore.getWeightUnitText(unit)

    /** A saved height (cm) as the height picker starts from: 0 (none saved yet) reads as 160 cm. */
    @JvmStatic
    fun normalizeHeight(heightCm: Float): Double = if (heightCm <= 0f) 160.0 else heightCm.toDouble()
}

package app.motivation

import app.prefs2.PrefStore
import units.PreferenceStore

/** Weights in the unit the user picked (the role app.prefs.PreferenceStore plays for the motivation page). */
object MotivationUnits {
    /** [weightLb] in the stored weight unit (1 kg, 0 lb). */
    @JvmStatic
    fun convertWeight(weightLb: Float): Double = PreferenceStore.convertWeight(weightLb, PrefStore.getInt(0, "weight_unit"))

    /** Whether weight [unit] is metric. */
    @JvmStatic
    fun weightUnitOf(unit: Int): Boolean = PreferenceStore.isKgUnit(unit)
}

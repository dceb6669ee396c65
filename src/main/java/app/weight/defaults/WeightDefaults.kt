package app.weight.defaults

import units.PreferenceStore

/** The weight shown before the user has entered one. */
object WeightDefaults {

    /** 70 kg, or 154 lb when [kg] is false. */
    @JvmStatic
    fun forUnit(kg: Boolean): Float = PreferenceStore.defaultWeight(if (kg) 1 else 0).toFloat()
}

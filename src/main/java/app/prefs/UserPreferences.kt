package app.prefs

import app.weight2.WeightUtils

/** The user's unit settings as writable values; the weight unit is the one kept by [WeightUtils]. */
object UserPreferences {
    /** The weight unit ([WeightUtils.WEIGHT_UNIT_LB] or [WeightUtils.WEIGHT_UNIT_KG]) as stored by [WeightUtils.setWeightUnit]. */
    class UnitSetting {
        suspend fun update(unit: Int) {
            WeightUtils.setWeightUnit(unit)
        }
    }

    @JvmStatic
    fun weightUnit(): UnitSetting = UnitSetting()
}

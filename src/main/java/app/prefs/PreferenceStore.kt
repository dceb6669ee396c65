package app.prefs

import android.content.Context

/** The app's general key-value preferences. */
object PreferenceStore {
    private const val FILE = "app_preferences"

    /** Height unit 0 is centimetres (3 is ft/in). */
    @JvmStatic
    fun isCentimeters(unit: Int): Boolean = units.PreferenceStore.isCmUnit(unit)

    /** Weight unit 1 is kilograms (0 is lb). */
    @JvmStatic
    fun isKilograms(unit: Int): Boolean = units.PreferenceStore.isKgUnit(unit)

    /** [inches] as whole feet and the inches left over, with their fraction. */
    @JvmStatic
    fun toFeetAndInches(inches: Double): Pair<Int, Double> {
        val feet = kotlin.math.floor(inches / 12).toInt()
        return Pair(feet, inches - feet * 12)
    }

    @JvmStatic
    fun putString(context: Context, key: String, value: String) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }
}

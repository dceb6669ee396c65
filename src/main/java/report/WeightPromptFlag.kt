package report

import appcontext.AppContextHolder

/**
 * Whether the user still has to enter a weight (the report page and the weight record dialog clear it when a weight
 * is entered); kept in the app's preferences.
 */
object WeightPromptFlag {
    private const val FILE = "weight_prompt"
    private const val KEY = "pending"

    private fun prefs() = AppContextHolder.get().getSharedPreferences(FILE, 0)

    val pending: Boolean
        get() = prefs().getBoolean(KEY, true)

    @JvmStatic
    fun setFlag(pending: Boolean) = prefs().edit().putBoolean(KEY, pending).apply()

    @JvmStatic
    fun setAutoStart(pending: Boolean) = setFlag(pending)
}

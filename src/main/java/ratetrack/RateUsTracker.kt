package ratetrack

import android.content.Context

/** Counts how often the user opened "Rate us" from the settings. */
object RateUsTracker {

    private const val PREFS = "rate_us"

    @JvmStatic
    fun onRateClick(context: Context) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs.edit().putInt("rate_click_count", prefs.getInt("rate_click_count", 0) + 1).apply()
    }
}

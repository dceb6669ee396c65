package raterecord

import android.content.Context

/** Records when the user last chose "Rate us", so the app does not prompt again soon after. */
object RateUsRecorder {

    private const val PREFS = "rate_us"

    @JvmStatic
    fun onRateClick(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putLong("last_rate_click", System.currentTimeMillis()).apply()
    }

}

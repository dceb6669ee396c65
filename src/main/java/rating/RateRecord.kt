package rating

import android.content.Context

/** When the user last chose to rate the app (0: never); kept by raterecord.RateUsRecorder. */
object RateRecord {
    @JvmStatic
    fun lastRateTime(): Long = app.context.AppContextHolder.getContext()
        .getSharedPreferences("rate_us", Context.MODE_PRIVATE).getLong("last_rate_click", 0L)
}

package app.common

import android.util.Log

object ConfigFlags {
    /**
     * Where an install referrer says the install came from: 0 organic or unknown, 1 a Google Ads click,
     * 2 a Facebook/Meta ad, 4 another campaign.
     */
    @JvmStatic
    fun sourceOS(referrer: String): Int {
        val ref = referrer.lowercase()
        return when {
            ref.isEmpty() || ref.contains("organic") -> 0
            ref.contains("gclid") || ref.contains("gbraid") || ref.contains("wbraid") || ref.contains("adwords") -> 1
            ref.contains("facebook") || ref.contains("fb4a") || ref.contains("meta") -> 2
            ref.contains("utm_campaign") || ref.contains("utm_source") -> 4
            else -> 0
        }
    }

    /** The source type sent with the Play install referrer (as [sourceOS]). */
    @JvmStatic
    fun referrerType(referrer: String): Int = sourceOS(referrer)

    /** Whether a Meta install referrer was read: not blank and not the text "null". */
    @JvmStatic
    fun isValidReferrer(referrer: String): Boolean = referrer.isNotBlank() && referrer != "null"

    @JvmStatic
    fun log(message: String) {
        Log.d("ConfigFlags", message)
    }
}

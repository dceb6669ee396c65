package consent

import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

/** The ad consent state of this run: the consent SDK's information and what the last gathering gave. */
class ConsentManager private constructor() {
    @JvmField
    var consentInformation: ConsentInformation? = null

    /** Name of the consent status last gathered ([statusName]); null before or after a reset. */
    @JvmField
    var consentStatus: String? = null

    /** The error message of the last gathering, or null when it went through. */
    @JvmField
    var consentPayload: String? = null

    /** The consent form last loaded (the consent SDK stand-in loads none). */
    @JvmField
    var consentForm: com.google.android.ump.ConsentForm? = null

    /** When consent was last gathered (ms). */
    @JvmField
    var consentTimestamp: Long? = null

    /** Run when a gathering ends in an error (the splash start-up sets it). */
    @JvmField
    var callback: Runnable? = null

    /** Records the outcome of a consent gathering. */
    fun onGathered(error: FormError?) {
        val information = consentInformation
        consentStatus = statusName(information?.consentStatus ?: ConsentInformation.ConsentStatus.UNKNOWN)
        consentPayload = error?.message
        consentTimestamp = System.currentTimeMillis()
        cachedConsent = information?.canRequestAds()
        if (error != null) callback?.run()
    }

    companion object {
        private val instance = ConsentManager()

        /** Whether ads may be requested, as last gathered; null when not known. */
        @JvmField
        var cachedConsent: Boolean? = null

        @JvmStatic
        fun getInstance(): ConsentManager = instance

        @JvmStatic
        fun statusName(status: Int): String = when (status) {
            ConsentInformation.ConsentStatus.NOT_REQUIRED -> "NOT_REQUIRED"
            ConsentInformation.ConsentStatus.REQUIRED -> "REQUIRED"
            ConsentInformation.ConsentStatus.OBTAINED -> "OBTAINED"
            else -> "UNKNOWN"
        }
    }
}

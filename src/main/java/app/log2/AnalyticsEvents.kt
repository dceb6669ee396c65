package app.log2

import app.workout7.AppUtilities

/** The account screens' analytics events (sign-in and sync steps). */
class AnalyticsEvents private constructor() {

    /** An event given as (name, value). */
    fun logEvent(event: Pair<String, String>) {
        AppUtilities.logEventToAnalytics(null, event.first, event.second)
    }

    fun log(name: String) {
        AppUtilities.logEventToAnalytics(null, name, "")
    }

    /** An account step that ended: its outcome and, when it failed, the error's name. */
    fun logResult(name: String, success: Boolean, error: Throwable?) {
        AppUtilities.logEventToAnalytics(null, name, if (success) "success" else "fail ${error?.javaClass?.simpleName ?: ""}".trim())
    }

    companion object {
        /** The one instance, made on first use (Java callers read the [Lazy] itself). */
        @JvmField
        val lazyInstance: Lazy<AnalyticsEvents> = lazy { AnalyticsEvents() }

        @JvmStatic
        val instance: AnalyticsEvents by lazyInstance

        /** The sync's name for the same instance. */
        @JvmStatic
        val reporter: AnalyticsEvents
            get() = instance
    }
}

package consent

import android.app.Activity
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/** Gathers ad consent for a screen: updates the consent information and shows the consent form if it is required. */
object ConsentInitializer {
    @JvmStatic
    fun initialize(activity: Activity) {
        val manager = ConsentManager.getInstance()
        val information = UserMessagingPlatform.getConsentInformation(activity)
        manager.consentInformation = information
        information.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { error -> manager.onGathered(error) }
            },
            { error -> manager.onGathered(error) },
        )
    }
}

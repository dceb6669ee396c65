package app.consent

import adloader.SessionReset
import android.content.Context
import app.logging.AppLogger
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import consent.ConsentManager

/**
 * The splash's consent-update success listener (kind 6 of the grab-bag app.dispatch3.TaggedDispatcher, whose
 * constructor it keeps): logs the status; consent not required or obtained -> the session's consent state is
 * reset so it is read anew; otherwise a form would be loaded, which the consent SDK offers only when one exists.
 */
class ConsentInfoSuccess(private val manager: ConsentManager, private val context: Context) :
    ConsentInformation.OnConsentInfoUpdateSuccessListener {

    constructor(manager: ConsentManager, context: Context, flag: Boolean, kind: Int) : this(manager, context)

    override fun onConsentInfoUpdateSuccess() {
        val information = manager.consentInformation ?: return
        AppLogger.getInstance().log("consent status " + ConsentManager.statusName(information.consentStatus))
        val status = information.consentStatus
        if (status == ConsentInformation.ConsentStatus.NOT_REQUIRED || status == ConsentInformation.ConsentStatus.OBTAINED) {
            SessionReset.reset()
        } else {
            AppLogger.getInstance().log("consent form available " + information.isConsentFormAvailable)
        }
    }
}

/**
 * The splash's consent-update failure listener (the consent role of app.debug.CredentialManagerHelper, whose
 * constructor it keeps): logs the error and records the failed gathering in the consent manager.
 */
class ConsentInfoFailure(private val context: Context) : ConsentInformation.OnConsentInfoUpdateFailureListener {

    constructor(context: Context, flag: Boolean) : this(context)

    override fun onConsentInfoUpdateFailure(error: FormError) {
        AppLogger.getInstance().log("consent update failed: " + error.message)
        ConsentManager.getInstance().onGathered(error)
    }
}

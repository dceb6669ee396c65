package app.consent

import adloader.SessionReset
import android.content.Context
import app.logging.AppLogger
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import consent.ConsentManager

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

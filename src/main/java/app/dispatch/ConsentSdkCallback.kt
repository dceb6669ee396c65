package app.dispatch

import android.content.Context
import app.logging.AppLogger
import com.google.android.ump.FormError

/** Hears that the consent form could not be loaded: logs it; the app goes on without the form. */
class ConsentSdkCallback(private val context: Context, private val kind: Int) {
    fun onConsentFormLoadFailure(error: FormError) {
        AppLogger.getInstance().log("consent form load failed: " + error.message)
    }
}

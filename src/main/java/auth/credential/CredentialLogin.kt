package auth.credential

import android.app.Activity
import android.content.Context
import androidx.credentials.GetCredentialRequest
import app.debug.CredentialManagerHelper
import app.log2.AnalyticsEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** One sign-in with a Google account: asks the credential manager, then ends the sign-in's progress. */
class CredentialLogin(val kind: Int) {
    /** The screen that started the sign-in. */
    var primary: Activity? = null

    /** Where the steps are noted. */
    var secondary: Any? = null

    val tertiary: Lazy<CoroutineScope> = lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main) }

    suspend fun getCredential(context: Context, request: GetCredentialRequest) {
        val store = sharedInstance ?: CredentialManagerHelper(context).also { sharedInstance = it }
        val result = try {
            store.getCredential(context, request)
            null
        } catch (e: Exception) {
            e
        }
        AnalyticsEvents.instance.logResult("login_result", result == null, result)
        try {
            AuthUtils.progressDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AuthUtils.progressDialog = null
        AuthUtils.pendingCredentialRequest?.invoke()
        AuthUtils.pendingCredentialRequest = null
        if (AuthUtils.credentialHelper === this) AuthUtils.credentialHelper = null
    }

    companion object {
        /** The app's one credential manager, made by the first sign-in or sign-out. */
        @JvmStatic
        var instance: CredentialManagerHelper? = null

        @JvmStatic
        var sharedInstance: CredentialManagerHelper?
            get() = instance
            set(value) { instance = value }
    }
}

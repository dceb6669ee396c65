package auth.credential

import android.content.Context
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.GetCredentialRequest

/**
 * The device's credential manager. No credential provider is installed here (Play services are not served), so
 * every request fails as Credential Manager fails without one.
 */
class CredentialStore(val context: Context) {
    class NoProviderException(message: String) : Exception(message)

    @Suppress("UNUSED_PARAMETER")
    suspend fun getCredential(context: Context, request: GetCredentialRequest): Any {
        throw NoProviderException("getCredentialAsync no provider dependencies found")
    }

    @Suppress("UNUSED_PARAMETER")
    suspend fun clearCredentialState(request: ClearCredentialStateRequest) {
        throw NoProviderException("clearCredentialStateAsync no provider dependencies found")
    }

    companion object {
        /** The app's one credential manager, made by the first sign-in or sign-out. */
        @JvmStatic
        var instance: CredentialStore? = null
    }
}

package auth.credential

import android.content.Context
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.ClearCredentialProviderConfigurationException
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException

/**
 * Stand-in for the device's Credential Manager sign-in service (a sign-in service is not rebuilt). The requests are
 * the real androidx.credentials ones; no credential provider is installed here, so every request fails with the
 * library's own no-provider error, as the tree's inlined provider lookup (app/debug/CredentialManagerHelper.kt) does
 * when it finds none. (Robolectric's framework credential service never answers, so the real manager would wait.)
 */
class CredentialStore(val context: Context) {

    @Suppress("UNUSED_PARAMETER")
    suspend fun getCredential(context: Context, request: GetCredentialRequest): Any {
        throw GetCredentialProviderConfigurationException("getCredentialAsync no provider dependencies found")
    }

    @Suppress("UNUSED_PARAMETER")
    suspend fun clearCredentialState(request: ClearCredentialStateRequest) {
        throw ClearCredentialProviderConfigurationException("clearCredentialStateAsync no provider dependencies found")
    }

    companion object {
        /** The app's one credential manager, made by the first sign-in or sign-out. */
        @JvmStatic
        var instance: CredentialStore? = null
    }
}

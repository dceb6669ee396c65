package app.auth

import androidx.credentials.ClearCredentialStateRequest
import auth.credential.CredentialStore

/** Signing out of Google: the credential manager forgets the signed-in credential ([extra] is unused). */
class GoogleSignOutTask(val request: ClearCredentialStateRequest, val extra: Any?) {
    suspend fun run() {
        try {
            CredentialStore.instance?.clearCredentialState(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

package app.auth

import androidx.credentials.ClearCredentialStateRequest
import auth.credential.CredentialLogin

/** Signing out of Google: the credential manager forgets the signed-in credential ([extra] is unused). */
class GoogleSignOutTask(val request: ClearCredentialStateRequest, val extra: Any?) {
    suspend fun run() {
        try {
            CredentialLogin.instance?.clearCredentialState(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

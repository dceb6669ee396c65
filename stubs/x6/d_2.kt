// Stands in for credentials-play-services-auth's sign-in-intent controller (Play services sign-in: not served, not in
// this build): it holds the caller's get-credential callback (g), which the app's runnable fails when the selector UI
// can't be launched. Sign-in is never started here.
package x6

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException

class d_2<T>(private val callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>) {
    fun g(): CredentialManagerCallback<GetCredentialResponse, GetCredentialException> = callback
}

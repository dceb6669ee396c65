// Stands in for credentials-play-services-auth's begin-sign-in controller (Play services sign-in: not served, not in
// this build): it holds the caller's get-credential callback (f), which the app's runnable fails when the selector UI
// can't be launched. Sign-in is never started here.
package v6

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException

class f_2<T1, T2>(private val callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>) {
    fun f(): CredentialManagerCallback<GetCredentialResponse, GetCredentialException> = callback
}

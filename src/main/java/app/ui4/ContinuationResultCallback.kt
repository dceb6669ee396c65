/*
 * Turns the callback-based credential-creation API into a coroutine result: a response resumes the
 * continuation with its value, and an error resumes it with the exception. Both check isActive
 * first, so a cancelled or already resumed continuation is left untouched.
 */
package app.ui4

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.CreateCredentialException

class ContinuationResultCallback(private val continuation: CancellableContinuation<CreateCredentialResponse>) :
    CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> {

    override fun onError(e: CreateCredentialException) {
        if (this.continuation.isActive) {
            this.continuation.resumeWithException(e)
        }
    }

    override fun onResult(result: CreateCredentialResponse) {
        if (this.continuation.isActive) {
            this.continuation.resume(result)
        }
    }
}

package credentialflow

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.GetCredentialException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Stands for androidx.credentials' callbacks of its suspending calls: a provider's answer resumes the waiting
 * coroutine (the response, or the error thrown there). This one: getCredential.
 */
class CredentialResultCallback(private val continuation: CancellableContinuation<Any?>) :
    CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {

    override fun onResult(result: GetCredentialResponse) {
        if (continuation.isActive) continuation.resume(result)
    }

    override fun onError(e: GetCredentialException) {
        if (continuation.isActive) continuation.resumeWithException(e)
    }
}

/** The same for clearCredentialState (no response: resumes with Unit). */
class ClearStateCallback(private val continuation: CancellableContinuation<Any?>) :
    CredentialManagerCallback<Void?, ClearCredentialException> {

    override fun onResult(result: Void?) {
        if (continuation.isActive) continuation.resume(Unit)
    }

    override fun onError(e: ClearCredentialException) {
        if (continuation.isActive) continuation.resumeWithException(e)
    }
}

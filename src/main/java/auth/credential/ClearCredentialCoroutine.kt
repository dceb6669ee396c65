/*
 * Clears stored credential state from inside a coroutine by passing the given request to the
 * shared holder, treating a clear failure as non-fatal.
 */
package auth.credential

import app.zallavio.support.TaggedHolder
import kotlinx.coroutines.CoroutineScope
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.exceptions.ClearCredentialException

/**
 * Implementing the suspend function type lets an instance be passed wherever a suspend
 * (CoroutineScope) -> Unit block is expected.
 */
class ClearCredentialCoroutine(
    private val request: ClearCredentialStateRequest,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // This does nothing without a sharedInstance. ClearCredentialException failures are logged and not
            // rethrown.
            TaggedHolder.sharedInstance?.clearCredentialState(request)
        } catch (e: ClearCredentialException) {
            // Only ClearCredentialException is caught, so any other exception still propagates to
            // the caller.
            AuthUtils.logError("Failed to clear credential state " + e)
        }
    }
}

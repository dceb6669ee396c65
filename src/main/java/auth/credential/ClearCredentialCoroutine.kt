package auth.credential

import app.zallavio.support.TaggedHolder
import kotlinx.coroutines.CoroutineScope
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.exceptions.ClearCredentialException as d_2

class ClearCredentialCoroutine(
    private val request: ClearCredentialStateRequest,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // This does nothing without a sharedInstance. d_2 failures are logged and not
            // rethrown.
            TaggedHolder.sharedInstance?.clearCredentialState(request)
        } catch (e: d_2) {
            AuthUtils.logError("Failed to clear credential state " + e)
        }
    }
}

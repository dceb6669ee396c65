/*
 * Runs one credential request as a suspend block over a coroutine scope. It asks
 * TaggedHolder.sharedInstance for a response with the activity and request, then passes that
 * response to TaggedHolder.handleCredentialResponse with the given helper. Only d_2 failures are
 * caught. Each one is logged through AuthUtils. A failure that is also a b_2 then resets the
 * shared login state kept in AuthUtils, and any other d_2 is reported to the AuthUtils logger.
 */
package auth.credential

import android.app.Activity
import app.zallavio.support.TaggedHolder
import kotlinx.coroutines.CoroutineScope as g0_2
import o6.k_2
import o6.l_2
import p6.b_2
import p6.d_2

class GetCredentialCoroutine(
    private val activity: Activity,
    private val request: k_2,
    private val credentialHelper: TaggedHolder,
) : suspend (g0_2) -> Unit {
    override suspend fun invoke(scope: g0_2) {
        try {
            // When sharedInstance is null the response is null, and it is still passed on to
            // handleCredentialResponse.
            val response: l_2? = TaggedHolder.sharedInstance?.b(activity, request)
            TaggedHolder.handleCredentialResponse(credentialHelper, response)
        } catch (e: d_2) {
            AuthUtils.logError("Failed to get credential " + e)
            val cancelled = e is b_2
            val logger = AuthUtils.logger
            if (cancelled) {
                // A b_2 failure closes the progress dialog and clears the pending login state.
                try {
                    val dialog = AuthUtils.progressDialog
                    if (dialog != null && dialog.isShowing) {
                        AuthUtils.progressDialog?.dismiss()
                        AuthUtils.progressDialog = null
                    }
                } catch (e1: Exception) {
                    // A failing dismiss is only printed, so the pending request and the helper's
                    // references below are still cleared.
                    e1.printStackTrace()
                }
                AuthUtils.pendingCredentialRequest = null
                val helper = AuthUtils.credentialHelper
                if (helper != null) {
                    helper.activity = null
                    helper.callback = null
                }
            } else {
                logger.onError(e)
            }
        }
    }
}

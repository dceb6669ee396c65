/*
 * Runs DeleteUserDataJob on the IO dispatcher, then reports its SyncResult back on the caller's
 * dispatcher. Code 1 shows a short toast through the activity's context, code 2 passes the message
 * to the activity's logException as a NetworkException, and any other code does nothing.
 */
package app.sync.backup

import app.notify.NetworkException
import app.debug.CredentialProviderFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.widget.Toast
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

class DeleteCompletionJob(
    private val activity: CredentialProviderFactory
) {

    suspend fun run() {
        // The cast matches DeleteUserDataJob, whose shown paths resume only with SyncResult
        // values.
        val result = withContext(Dispatchers.IO) {
            DeleteUserDataJob().run()
        } as SyncResult
        // Nothing is reported if the calling coroutine was cancelled while the delete was running.
        if (coroutineContext.isActive) {
            val code = result.code
            val message = result.message
            if (code == 1) {
                Toast.makeText(
                    activity.context,
                    com.bumptech.glide.c_2.o(
                        "",
                        ""
                    ),
                    Toast.LENGTH_SHORT
                ).show()
            } else if (code == 2) {
                activity.logException(
                    NetworkException(message)
                )
            }
        }
    }

}

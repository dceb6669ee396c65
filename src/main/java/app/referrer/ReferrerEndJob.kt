/*
 * When the setup response is 0 (InstallReferrerResponse.OK), fetches and saves install referrer
 * data on the IO dispatcher. It then ends the referrer client connection in either case.
 * ReferrerEndJob wraps that call as a suspend lambda.
 */
package app.referrer

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun referrerEndJob(mode: Int, referrerClient: InstallReferrerClient, context: Context) {
    if (mode == 0) {
        withContext(Dispatchers.IO) {
            val coroutine = InstallReferrerCoroutine(referrerClient, context)
            coroutine.fetchAndSave()
        }
    }

    // Reached after fetchAndSave returns, or at once for any other mode.
    referrerClient.endConnection()
}

/** The job the install-referrer listener starts when its connection is set up ([mode] is the setup's response). */
class ReferrerEndJob(
    private val mode: Int,
    private val referrerClient: InstallReferrerClient,
    private val context: Context,
    completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = referrerEndJob(mode, referrerClient, context)
}

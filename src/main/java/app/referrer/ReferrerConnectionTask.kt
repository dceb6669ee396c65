package app.referrer

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * When [mode] is 0, sends the install referrer on the IO dispatcher;
 * then ends the [client] connection.
 */
internal class ReferrerConnectionTask(
    private val mode: Int,
    private val client: InstallReferrerClient,
    private val reporter: EventReporter,
    private val metaReferrerKey: String?,
    private val appContext: Context,
) {

    suspend fun connect() {
        if (mode == 0) {
            withContext(Dispatchers.IO) {
                ReferrerSendTask(client, reporter, metaReferrerKey, appContext).send()
            }
        }
        client.endConnection()
    }
}

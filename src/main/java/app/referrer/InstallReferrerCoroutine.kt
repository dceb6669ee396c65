package app.referrer

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient

/**
 * Reads the Play install referrer from [client] and stores it through
 * [ReferrerStore].
 */
internal class InstallReferrerCoroutine(
    private val client: InstallReferrerClient,
    private val appContext: Context,
) {

    suspend fun fetchAndSave() {
        try {
            val id = client.installReferrer.installReferrer
            ReferrerStore.saveReferrer(appContext, id.orEmpty())
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}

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

    referrerClient.endConnection()
}

/*
 * Runs UserDataSync.doWork(true) through SyncWorkJob on the IO dispatcher, then reports the
 * outcome only if the calling coroutine is still active. Code 1 sends an "account_sync_success"
 * event tagged with the login platform and ActionDownloads.describe(context). Code 2 sends
 * "account_sync_fail" with the message and passes a NetworkException to the listener's onError.
 * Any other code reports nothing.
 */
package app.sync.backup

import android.content.Context
import app.context.AppContextHolder
import app.digest.SpeechEvent
import app.weight2.ActionDownloads
import app.event.PreferenceStore
import app.notify.NetworkException
import auth.credential.InitializeSettingsAction
import auth.credential.SyncStatusStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

class SyncCompletionJob(
    private val context: Context,
    private val listener: SpeechEvent,
    private val worker: UserDataSync
) {

    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            // doWork's untyped return is cast to SyncResult, so this path expects doWork(true) to
            // produce one.
            SyncWorkJob(worker).run()
        } as SyncResult
        if (coroutineContext.isActive) {
            if (result.code == 1) {
                var platform: InitializeSettingsAction
                try {
                    // The stored name goes through enum valueOf. An absent key defaults to
                    // "GOOGLE", a stored null becomes "" and is rejected, and any unknown name
                    // throws too; every such failure falls back to GOOGLE in the catch.
                    val pref = SyncStatusStore.getPreferences()
                    platform = InitializeSettingsAction.valueOf(
                        pref.getString(
                            "login_platform_type",
                            "GOOGLE"
                        ) ?: ""
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    platform = InitializeSettingsAction.GOOGLE
                }
                // The event value reads platform, then "->", then the description, for example
                // GOOGLE->… followed by whatever describe returns.
                PreferenceStore.sendEvent(
                    AppContextHolder.getAppContext(), "account_sync_success", "${
                        platform
                    }->${
                        ActionDownloads.describe(
                            context
                        )
                    }"
                )
                com.facebook.appevents.j_2.J().a(
                    com.bumptech.glide.c_2.o(
                        "",
                        ""
                    )
                )
            } else {
                if (result.code == 2) {
                    val message = result.message
                    // If message is null, toString() records the text "null" in the event.
                    PreferenceStore.sendEvent(
                        AppContextHolder.getAppContext(),
                        "account_sync_fail",
                        message.toString()
                    )
                    listener.onError(
                        NetworkException(message)
                    )
                }
            }
        }
    }
}

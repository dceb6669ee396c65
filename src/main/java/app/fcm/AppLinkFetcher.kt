/*
 * Writes the given url into the DataStore slot named by PushState.tokenKey, replacing any stored
 * token; failures are only printed.
 */
package app.fcm

import androidx.datastore.preferences.core.edit
import app.fcm.PushState.tokenKey as ActionMediaLoader

class AppLinkFetcher(
    private val url: String
) {

    suspend fun fetch() {
        runCatching {
            PushState.dataStore.edit { prefs ->
                prefs[ActionMediaLoader] = url
            }
        }.onFailure { throwable ->
            throwable.printStackTrace()
        }
    }

}

package app.notify

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey

internal val Context.ruleVersionStore: DataStore<Preferences> by DelegateProperties.ruleStoreDelegate

/** The store of the installed notice data version ([versionKey], unset = 0). */
object FileTextUtils {
    val dataStore: DataStore<Preferences> = NotificationConfig.getApp().ruleVersionStore
    val versionKey: Preferences.Key<Int> = intPreferencesKey("rule_version")
}

/** Saves the installed notice data version. */
internal class SaveDataVersion(private val version: Int, completion: kotlin.coroutines.Continuation<Any?>?) :
    suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit {
    override suspend fun invoke(editor: androidx.datastore.preferences.core.MutablePreferences) {
        editor[FileTextUtils.versionKey] = version
    }
}

/** The scene cache as the loader fills it (the shared [sceneCache]). */
internal object SceneCache {
    val clearCache get() = sceneCache
}

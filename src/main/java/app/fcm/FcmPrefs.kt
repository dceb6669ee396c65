package app.fcm

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * 持久化保存
 */
val Context.fcmStore: DataStore<Preferences> by preferencesDataStore(name = "fcm_pref")

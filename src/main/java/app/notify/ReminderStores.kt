/*
 * Gives every Context one shared preferences DataStore, saved as "reminder_pref".
 */
package app.notify

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

internal val Context.reminderStore by
    preferencesDataStore("reminder_pref")

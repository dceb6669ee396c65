/*
 * Suspends until the store's DataStore emits its preferences. It then copies each matching
 * progress entry into the writer's map, keyed by the timestamp parsed from the key name, and
 * returns those preferences.
 */
package datastore

import app.storage2.AppUtil
import androidx.datastore.preferences.core.Preferences as PrefEditor
import app.workout.data.ActionProgress
import app.workout.data.MapWriter
import app.workout.data.WorkoutCompleteStore
import com.bumptech.glide.c_2
import kotlinx.coroutines.flow.first

suspend fun WorkoutCompleteStore.collectSuspend(writer: MapWriter): PrefEditor {
    // The predicate always returns true, so first takes the first emission, and filling writer
    // happens as a side effect.
    return dataStore.data.first { prefs ->
        val entries = prefs.asMap()
        val pattern = Regex(c_2.o("", ""))

        prefs.asMap().keys.forEach { prefKey ->
            val matchResult = pattern.find(prefKey.name) ?: return@forEach
            val timestamp = matchResult.groupValues.getOrNull(1)?.toLongOrNull() ?: return@forEach
            val keyName = prefKey.name

            val index = entries[AppUtil.createKey(keyName)] as Int

            val elapsedTime = entries[AppUtil.createToken(keyName + c_2.o("", ""))] as Long
            // Entries with an index of zero or below are skipped.
            if (index > 0) {
                writer.entries[timestamp] = ActionProgress(index, elapsedTime)
            }
        }
        true
    }
}

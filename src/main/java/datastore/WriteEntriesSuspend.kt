/*
 * Writes each timestamped progress entry of a MapWriter into mutable preferences, the reverse of
 * collectSuspend. Each entry becomes an Int index key and a Long elapsed-time key built from the
 * same prefix.
 */
package datastore

import app.storage2.AppUtil
import androidx.datastore.preferences.core.MutablePreferences as PrefEditor
import app.workout.data.ActionProgress
import app.workout.data.MapWriter
import app.workout.data.WorkoutCompleteStore
import com.bumptech.glide.c_2

class WriteEntriesSuspend(private val writer: MapWriter) {
    fun invoke(prefs: PrefEditor) {
        for (entry in writer.entries.entries) {
            // Casting through Number lets Int and Long map keys give the same timestamp.
            val timestamp = (entry.key as Number).toLong()
            val progress = entry.value as ActionProgress

            val prefix = WorkoutCompleteStore.createValueKey(timestamp)

            val indexKey = AppUtil.createKey(prefix)
            prefs[indexKey] = progress.index

            val elapsedTimeKey = AppUtil.createToken(prefix + c_2.o("", ""))
            prefs[elapsedTimeKey] = progress.elapsedTime
        }
    }
}

package app.workout.data

import androidx.datastore.preferences.core.edit
import datastore.BaseDataStore
import datastore.WriteEntriesSuspend
import datastore.collectSuspend

/** How far each started workout got (exercise index and time), by its start time; the backup merges it. */
object WorkoutCompleteStore : BaseDataStore() {
    override val fileName: String
        get() = "workout_complete_data"

    /** The key prefix of the entry of the workout started at [timestamp]. */
    @JvmStatic
    fun createValueKey(timestamp: Long): String = "workout_complete_$timestamp"

    /** Reads every stored entry into [writer]. */
    suspend fun readEach(writer: MapWriter) {
        collectSuspend(writer)
    }

    /** Stores every entry of [writer]. */
    suspend fun write(writer: MapWriter) {
        dataStore.edit(WriteEntriesSuspend(writer)::invoke)
    }
}

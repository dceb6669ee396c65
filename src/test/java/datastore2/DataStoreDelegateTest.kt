/*
 * Declares one DataStore<Preferences> on Context through DataStoreDelegate, with the name
 * "counters", null, a lambda returning an empty list and an IO scope. It then checks that the
 * store writes, reads back and keeps its file.
 */
package datastore2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The property is top-level, so every read of context.counters goes through this one delegate.
 * SupervisorJob keeps one failed child from cancelling the whole scope.
 */
private val Context.counters: DataStore<Preferences> by DataStoreDelegate(
    "counters", null, { emptyList() }, CoroutineScope(Dispatchers.IO + SupervisorJob())
)

/** The delegate makes one store per process, kept in the app's datastore file named after it (SwitchLambda kind 12). */
@RunWith(RobolectricTestRunner::class)
class DataStoreDelegateTest {
    @Test
    fun oneStoreWritesToItsNamedFile() {
        val context = RuntimeEnvironment.getApplication()
        val key = intPreferencesKey("days")
        // runBlocking waits for the edit to finish before the reads below.
        runBlocking { context.counters.edit { it[key] = 3 } }

        // Two reads give the same instance, so the write and the read use one store.
        assertSame(context.counters, context.counters)
        assertEquals(3, runBlocking { context.counters.data.first()[key] })
        // The file is in filesDir/datastore, named after the store with the .preferences_pb suffix
        // that preferences DataStore uses.
        assertTrue(File(context.filesDir, "datastore/counters.preferences_pb").isFile)
    }
}

/*
 * Increments the integer stored in WorkoutCompleteStore under the key derived from clock.g(),
 * writes it back, then sets ref.element. For example, a stored 2 becomes 3.
 */
package app.debug

import com.bumptech.glide.c_2
import datastore.BaseDataStore
import datastore.ReadIntCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import q1.b1_2
import app.workout.data.WorkoutCompleteStore

class StoredKeyCoroutine(private val ref: Ref.ObjectRef<String>, private val clock: b1_2) {

    suspend fun run() {
        val previous: BaseDataStore = WorkoutCompleteStore.dataStore
        val time: Long = clock.g()
        val key = WorkoutCompleteStore.keyFor(time)
        val raw = Ref.IntRef()
        // Reads the value currently stored under the key into raw
        @Suppress("UNCHECKED_CAST")
        runBlocking(block = ReadIntCoroutine(previous, raw, key, 0, null) as suspend CoroutineScope.() -> Any?)
        val current = raw.element + 1
        previous.putInt(WorkoutCompleteStore.keyFor(time), current, true)
        ref.element = c_2.o("", "")
    }

}

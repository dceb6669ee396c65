@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE") // DataStore's Final (the store's closed state) is internal to it

package cache

import androidx.datastore.core.Final
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stands for the single-process store of DataStore 1.0 (the project ships DataStore 1.1, which has
 * none): its data file, its published state and the shared set of files held open.
 */
class FileCache(private val file: File) {
    val state = CacheState()

    fun dataFile(): File = file

    /** The store's published state; [updateState] with no expected value sets it outright. */
    class CacheState {
        val flow = MutableStateFlow<Any?>(null)

        fun updateState(expected: Any?, value: Final<Any?>): Boolean =
            if (expected == null) { flow.value = value; true } else flow.compareAndSet(expected, value)
    }

    companion object {
        @JvmField val activeFiles: MutableSet<String> = LinkedHashSet()
        @JvmField val activeFilesLock = Any()
    }
}

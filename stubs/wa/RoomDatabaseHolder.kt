// Stand-in for Room's invalidation tracker (androidx.room.InvalidationTracker: the members its refresh task uses are
// internal to room-runtime, so they can't be called from here): the database it watches (with its close lock), the
// pending-refresh flag, the observers by key, and the statement that clears the modification log. Its refresh task is
// app.task.TaskDispatcher kind 16.
package wa

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import i0.ObserverIterator
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantReadWriteLock

class RoomDatabaseHolder(@JvmField val database: TrackedDatabase) {
    @JvmField val pendingRefresh = AtomicBoolean(false)
    @JvmField val observerMap = ObserverMap()
    /** Clears the log's invalidated marks; set once the tracker's table is made. */
    @JvmField var invalidator: SupportSQLiteStatement? = null

    /** True once the database is open and the clearing statement is made. */
    fun ensureInitialized(): Boolean {
        if (!database.room.isOpen) return false
        if (invalidator == null) {
            invalidator = database.openHelper.writableDatabase
                .compileStatement("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1")
        }
        return true
    }

    /** A Room database with the lock its close takes (refreshes hold the read side). */
    class TrackedDatabase(@JvmField val room: RoomDatabase) {
        @JvmField val readWriteLock = ReentrantReadWriteLock()

        val openHelper: SupportSQLiteOpenHelper get() = room.openHelper

        fun query(query: SupportSQLiteQuery): Cursor = room.query(query)
    }

    /** The observers by key, in the order they were added. */
    class ObserverMap {
        private val entries = LinkedHashMap<Any, InvalidationObserver>()

        fun put(key: Any, observer: InvalidationObserver) {
            entries[key] = observer
        }

        fun iterator(): ObserverIterator = ObserverIterator(entries.entries.toList().iterator())
    }
}

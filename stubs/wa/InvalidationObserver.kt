// Stand-in for Room's observer wrapper (androidx.room.InvalidationTracker's, internal): told the ids of the tables
// that changed.
package wa

fun interface InvalidationObserver {
    fun notifyInvalidated(tableIds: Set<*>)
}

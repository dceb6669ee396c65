/*
 * Keeps one process-wide CachedList for each id and filter-hash pair, creates it on first request
 * and returns the same instance afterwards. A suspending lock is held around each lookup.
 */
package app.workout

import sync.SuspendLocks

object SessionRegistry {
    private val cache = LinkedHashMap<String, CachedList>()
    private val mutex = SuspendLocks.create()

    // Returns the cached list for this id and filter, creating it on first use.
    suspend fun getOrCreateSession(id: Long, filterHash: Int): CachedList {
        this.mutex.lock()
        try {
            val stringBuilder = StringBuilder()
            stringBuilder.append(id)
            stringBuilder.append("_")
            stringBuilder.append(filterHash)
            // The key joins the id and the hash with an underscore. For example, id 42 with hash
            // -7 gives "42_-7". Nothing in this object ever removes an entry.
            val key = stringBuilder.toString()
            val sessions = this.cache
            val cached = sessions.get(key)
            if (cached == null) {
                val cachedList = CachedList(id, filterHash)
                sessions.put(key, cachedList)
                return cachedList
            }
            return cached
        } finally {
            // Unlocking in finally frees the lock even when the body throws.
            this.mutex.unlock(null)
        }
    }
}

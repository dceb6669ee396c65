package app.store

/** A store that keeps at most [capacity] entries, dropping the least recently used. */
class BoundedStore(private val capacity: Int) : LinkedHashMap<Any?, Any?>(capacity, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?): Boolean = size > capacity
}

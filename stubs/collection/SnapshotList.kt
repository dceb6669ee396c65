// Stand-in for the androidx.collection LongSparseArray that Compose's pointer-input event producer keeps its last
// pointer data in, as the app's copy builds it (the served one is generic and has no constructor taking null): values
// by pointer id.
package collection

import androidx.collection.LongSparseArray

class SnapshotList(initialCapacity: Int?) {
    private val values = LongSparseArray<Any?>(initialCapacity ?: 10)

    fun get(id: Long): Any? = values.get(id)

    fun put(id: Long, value: Any?) = values.put(id, value)

    fun remove(id: Long) = values.remove(id)
}

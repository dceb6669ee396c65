/*
 * Keeps values in arrays sorted by Long id and finds them by binary search; with() returns a new
 * map and never writes the receiver's arrays.
 */
package threadvalues

/** Stands for Compose's ThreadMap: sorted thread ids with one value each (copied on write). */
class ThreadValueMap(@JvmField val size: Int, @JvmField val keys: LongArray, @JvmField val values: Array<Any?>) {
    fun indexOf(id: Long): Int {
        var low = 0
        var high = size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val key = keys[mid]
            if (key < id) low = mid + 1 else if (key > id) high = mid - 1 else return mid
        }
        return -(low + 1)
    }

    /** A copy with [value] set for [id]. */
    fun with(id: Long, value: Any?): ThreadValueMap {
        val index = indexOf(id)
        if (index >= 0) {
            val copy = values.copyOf()
            copy[index] = value
            return ThreadValueMap(size, keys, copy)
        }
        val at = -(index + 1)
        val newKeys = LongArray(size + 1)
        val newValues = arrayOfNulls<Any>(size + 1)
        System.arraycopy(keys, 0, newKeys, 0, at)
        System.arraycopy(values, 0, newValues, 0, at)
        newKeys[at] = id
        newValues[at] = value
        System.arraycopy(keys, at, newKeys, at + 1, size - at)
        System.arraycopy(values, at, newValues, at + 1, size - at)
        return ThreadValueMap(size + 1, newKeys, newValues)
    }
}

/** Stands for Compose's emptyThreadMap. */
object ThreadValueMaps {
    @JvmField val EMPTY = ThreadValueMap(0, LongArray(0), arrayOfNulls(0))
}

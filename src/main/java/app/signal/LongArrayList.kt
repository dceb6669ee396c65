/*
 * Growable list of primitive longs backed by a LongArray. Only the first size slots are in use,
 * and slots past size keep stale values.
 */
package app.signal

import kotlin.math.max

class LongArrayList(capacity: Int = 32) {

    var values: LongArray = LongArray(capacity)
    var size = 0

    fun add(element: Long) {
        // Grows only when full. max(size + 1, size * 2) keeps growth positive for a zero capacity,
        // e.g. 0 -> 1 -> 2 -> 4.
        if (size == values.size) values = values.copyOf(max(size + 1, size * 2))
        values[size++] = element
    }

    /**
     * Runs a linear scan through contains, so each call costs O(size), and an element already
     * present is dropped.
     */
    fun addUnique(element: Long) {
        if (!contains(element)) {
            if (size >= values.size) {
                values = values.copyOf(max(size + 1, values.size * 2))
            }
            values[size++] = element
        }
    }

    fun addAll(elements: LongArray) {
        val newSize = size + elements.size
        if (newSize > values.size) values = values.copyOf(max(values.size * 2, newSize))
        elements.copyInto(values, size)
        size = newSize
    }

    fun contains(element: Long): Boolean {
        for (i in 0 until size) if (values[i] == element) return true
        return false
    }

    operator fun get(index: Int): Long {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("Invalid index $index, size is $size")
        return values[index]
    }

    /**
     * An index at or past size is ignored. Later elements shift left by one.
     */
    fun removeAt(index: Int) {
        if(index >= size) return
        for (i in index until size - 1) values[i] = values[i + 1]
        size--
    }

}

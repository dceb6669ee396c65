/*
 * Unlike SimpleArrayMap, which binary-searches sorted hashes, this stub appends entries unsorted
 * and finds keys by a linear equals scan.
 */
package caches

/** Stands for androidx.collection's SimpleArrayMap (hashes and key/value array kept side by side; internal there). */
class ArrayMapLite {
    @JvmField var hashes: IntArray = EmptyArrays.INTS
    @JvmField var array: Array<Any?> = EmptyArrays.OBJECTS
    @JvmField var size: Int = 0

    private fun indexOf(key: Any): Int {
        for (i in 0 until size) {
            if (array[i shl 1] == key) return i
        }
        return -1
    }

    fun get(key: Any): Any? {
        val index = indexOf(key)
        return if (index >= 0) array[(index shl 1) + 1] else null
    }

    fun put(key: Any, value: Any?): Any? {
        val index = indexOf(key)
        if (index >= 0) {
            val old = array[(index shl 1) + 1]
            array[(index shl 1) + 1] = value
            return old
        }
        if (size == hashes.size) {
            hashes = hashes.copyOf(if (size == 0) 4 else size * 2)
            array = array.copyOf(hashes.size shl 1)
        }
        hashes[size] = key.hashCode()
        array[size shl 1] = key
        array[(size shl 1) + 1] = value
        size++
        return null
    }
}

/** Stands for androidx.collection's ContainerHelpers empty arrays. */
object EmptyArrays {
    @JvmField val INTS = IntArray(0)
    @JvmField val OBJECTS = arrayOfNulls<Any>(0)
}

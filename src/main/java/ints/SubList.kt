package ints

/** A list view over [array] from [start] (inclusive) to [end] (exclusive). */
class SubList(val array: IntArray, val start: Int, val end: Int) : AbstractList<Int>(), RandomAccess {
    override val size: Int get() = end - start

    override fun get(index: Int): Int {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index $index, size $size")
        return array[start + index]
    }
}

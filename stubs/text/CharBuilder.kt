// Stands for a growable char buffer (a char vector): chars holds the content, length the used part.
package text

class CharBuilder(capacity: Int = 16) {
    @JvmField var chars: Any = CharArray(capacity)
    @JvmField var length: Int = 0

    /** Makes room for count more chars at index. */
    fun ensureCapacity(index: Int, count: Int) {
        val current = chars as CharArray
        if (index + count > current.size) {
            chars = current.copyOf(maxOf(index + count, current.size * 2))
        }
    }
}

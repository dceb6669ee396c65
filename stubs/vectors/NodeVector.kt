// Stand-in for Compose runtime's MutableVector (its array constructor is internal to androidx.compose.runtime): a
// growable array whose backing array the callers read directly.
package vectors

class NodeVector<T>(@JvmField var content: Array<T?>) {
    var size: Int = 0
        private set

    fun add(element: T): Boolean {
        if (size == content.size) content = content.copyOf(maxOf(16, size * 2))
        content[size++] = element
        return true
    }

    fun removeLast(): T {
        val element = content[--size]
        content[size] = null
        @Suppress("UNCHECKED_CAST")
        return element as T
    }

    fun isEmpty(): Boolean = size == 0
}

// Stand-in for kotlin.collections.EmptyList (internal to the standard library) under the shrunk build's name: its
// INSTANCE is the standard library's own empty list.
package eu

class EmptyList private constructor() {
    companion object {
        @JvmField
        val INSTANCE: List<Nothing> = emptyList()
    }
}

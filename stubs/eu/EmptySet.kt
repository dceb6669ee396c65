// Stand-in for kotlin.collections.EmptySet (internal to the standard library) under the shrunk build's name: the
// standard library's own empty set.
package eu

object EmptySet : Set<Nothing> by emptySet()

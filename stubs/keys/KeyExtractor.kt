// Stand-in for a key selector function (kotlinx.coroutines-style distinctUntilChangedBy): extractKey gives the value's key.
package keys

interface KeyExtractor<T, K> {
    fun extractKey(value: T): K
}

package app.lazy

import java.util.concurrent.atomic.AtomicInteger

/**
 * Where a list is asked to go (DispatchLambda kind 23): [resolveIndex] keeps a requested index inside the
 * [itemCount] items, [targetIndex] holds the last resolved one (-1 before any request).
 */
class LazyState(private val itemCount: () -> Int) {
    val targetIndex = AtomicInteger(-1)

    fun resolveIndex(index: Int): Int = index.coerceIn(0, maxOf(itemCount() - 1, 0))
}

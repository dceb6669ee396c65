package app.util

/** Stands for the compiled cast failure of a query's unsupported join entry. */
object IteratorErrors {
    @JvmStatic fun nextAsError(iterator: Iterator<*>): Throwable {
        iterator.next()
        return ClassCastException("Joins are not supported")
    }
}

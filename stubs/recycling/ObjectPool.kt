package recycling

/** Stands for androidx.core's Pools.Pool. */
interface ObjectPool {
    fun acquire(): Any?

    fun release(item: Any): Boolean
}

package pooling

/** Stands for Glide's FactoryPools.Factory. */
fun interface ItemFactory {
    fun create(): Any
}

/** Stands for Glide's FactoryPools.Resetter. */
fun interface ItemResetter {
    fun reset(item: Any)
}

/** Stands for Glide's StateVerifier (whether a pooled object is back in the pool). */
class ItemVerifier {
    @JvmField var recycled: Boolean = false
}

/** Stands for Glide's FactoryPools.Poolable. */
interface PooledItem {
    fun verifier(): ItemVerifier
}

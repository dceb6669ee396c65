package pooling

/** Stands for Glide's StateVerifier (whether a pooled object is back in the pool; the real setRecycled is package-private). */
class ItemVerifier {
    @JvmField var recycled: Boolean = false
}

/** Stands for Glide's FactoryPools.Poolable. */
interface PooledItem {
    fun verifier(): ItemVerifier
}

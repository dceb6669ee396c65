package pool

/** Stands for Glide's pooled key: [offer] gives it back to its pool. */
interface PoolKey {
    fun offer()
}

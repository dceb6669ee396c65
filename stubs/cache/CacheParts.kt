package cache

/** Stands for Compose's font request that the async typeface cache is keyed by. */
interface CacheRequest

/** Stands for Compose's AsyncTypefaceCache.Key (equal for equal requests). */
data class CacheKey(val request: CacheRequest)

/** Stands for Compose's AsyncTypefaceCache.AsyncTypefaceResult (a loaded typeface, or null for a known miss). */
class CachedValue(@JvmField val value: Any?)

/** Stands for the loader the cache calls on a miss. */
fun interface ValueLoader {
    suspend fun invoke(): Any?
}

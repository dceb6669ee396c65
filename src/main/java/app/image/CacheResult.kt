package app.image

/** What the cache held for a load (its key and value). */
class CacheResult(@JvmField val key: String, @JvmField val value: Any?)

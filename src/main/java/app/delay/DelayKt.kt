package app.delay

import app.image.CacheResult
import app.image.PlaybackState

/** Told when a loaded item was found in the cache. */
interface DelayKt {
    fun onCacheHit(task: PlaybackState, cacheHit: CacheResult)
}

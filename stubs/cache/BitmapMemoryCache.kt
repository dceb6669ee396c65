// Stands for Coil 2's StrongMemoryCache (internal to coil-base): the strong-reference bitmap cache behind Coil's
// memory cache, keyed by Coil's MemoryCache.Key.
package cache

import android.graphics.Bitmap
import coil.memory.MemoryCache

interface BitmapMemoryCache {
    fun lookup(request: MemoryCache.Key): MemoryCache.Value?

    fun store(key: MemoryCache.Key, bitmap: Bitmap, extras: MutableMap<*, *>?, bytesUsed: Int)

    fun trimMemory(level: Int)
}

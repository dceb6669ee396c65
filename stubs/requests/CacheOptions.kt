package requests

/** Stands for Compose's PlatformFontLoader passed beside a cached request (not read by the cache). */
interface CacheOptions

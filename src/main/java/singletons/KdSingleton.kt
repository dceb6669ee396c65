package singletons

/** The process-wide instance that the helper's getInstance() makes once and hands out. */
class KdSingleton {
    companion object {
        @JvmField
        var instance: KdSingleton? = null
    }
}

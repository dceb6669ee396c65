package app.lazy

/** Stands for a lazily made injection provider of the event transport (not served). */
class LazySource(private val make: () -> Any?) {
    private val value by lazy(make)
    fun get(): Any? = value
}

package lazyinit

/** Stands for Kotlin's internal UNINITIALIZED_VALUE marker. */
object Uninitialized {
    @JvmField val VALUE = Any()
}

package lists

/** Small list helpers the decompiled callers use. */
object ListUtils {
    /** The scope a launcher starts its background work in (LazyValueSupplier kind 24: WorkoutSyncLauncher's scope). */
    @JvmStatic
    fun createDefault(): Any = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO + kotlinx.coroutines.SupervisorJob())

    @JvmStatic
    fun getOrNull(index: Int, list: List<*>): Any? = list.getOrNull(index)

    @JvmStatic
    fun <T> sortedWith(comparator: Comparator<in T>, items: Iterable<T>): List<T> = items.sortedWith(comparator)
}

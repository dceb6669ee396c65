package collect

/** List reads by position from the end (app.loader.SlidingPercentile reads its last sample). */
object LifecycleHelper {
    /** The [n]th element from the end of [list]: 1 is the last. */
    @JvmStatic
    fun getFromEnd(list: List<*>, n: Int): Any? = list[list.size - n]
}

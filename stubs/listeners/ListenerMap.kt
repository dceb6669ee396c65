package listeners

/** Stands for androidx.core's LocationManagerCompat listener registry (listener -> transport). */
class ListenerMap : HashMap<Any, Any>()

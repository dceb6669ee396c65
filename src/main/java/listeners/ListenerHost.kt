package listeners

/** Something that plays (an animated drawable) and tells its [listeners] when it starts and ends (EventHandler kind 3). */
open class ListenerHost {
    val listeners: MutableSet<Any> = LinkedHashSet()
}

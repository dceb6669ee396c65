package handlers

/** Maps one value to another (a list item to what it carries). */
interface EventHandler {
    fun apply(o: Any?): Any?
}

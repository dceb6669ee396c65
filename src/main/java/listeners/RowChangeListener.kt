package listeners

/** Told when a row of a settings list is tapped or its switch changes. */
interface RowChangeListener {
    fun onItemClick(id: Int)
}

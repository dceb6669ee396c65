package selection

/** One choice of a selection page: its [id] and whether it is picked. */
class SelectableItem(val id: Int, var selected: Boolean = false)

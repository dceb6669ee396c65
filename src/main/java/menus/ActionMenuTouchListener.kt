package menus

/** A touch listener of an action menu item; [target] is the view or item it forwards to. */
interface ActionMenuTouchListener {
    fun target(): Any
}

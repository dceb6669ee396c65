package app.panel

/** Told when a switch on a panel is turned on or off. */
fun interface PanelListener {
    fun onToggle(checked: Boolean)
}

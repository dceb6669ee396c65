package app.sheet

/** Closes a sheet ([dismiss]) and is told when it was closed ([onDismiss]). */
interface SheetDismissListener {
    fun dismiss()
    fun onDismiss()
}

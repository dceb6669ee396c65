package dialogs

/** Told when a fragment's dialog went away. */
interface DismissListener {
    fun onDismiss()
}

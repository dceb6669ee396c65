package core

/** Told when the user confirmed in a dialog. */
interface EventCallback {
    fun onConfirm()
}

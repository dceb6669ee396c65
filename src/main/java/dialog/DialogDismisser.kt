package dialog

/** Closes a dialog that is showing. */
fun interface DialogDismisser {
    fun dismiss()
}

package screens

/** A page told when the user confirmed in its dialog. */
interface ConfirmFragment {
    fun onConfirmed()
}

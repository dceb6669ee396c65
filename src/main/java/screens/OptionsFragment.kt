package screens

/** A page that holds its count while one of its dialogs shows. */
interface OptionsFragment {
    fun setDialogShowing(showing: Boolean)
}

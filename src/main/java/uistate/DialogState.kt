package uistate

/** Holds a screen's open dialog (the music download dialog on the music screen) and who is told about it. */
class DialogState(val kind: Int, var showing: Boolean) {
    var dialog: Any? = null
    var listener: Any? = null
}

package uistate

import android.app.Dialog

/**
 * Holds a music screen's open music download dialog (MusicActivity, and the local picker MusicLocalListActivity
 * under the name ia.ActionWrapper), who is told about it, and how the screen dismisses it.
 */
class DialogState(val kind: Int, var showing: Boolean) {
    var dialog: Any? = null
    var listener: Any? = null
    var dismissDialog: ((Dialog) -> Unit)? = null
}

package musicui

import android.app.Dialog

/** The music picker's loading dialog, while one is shown, and how it is dismissed. */
class LoadingDialogHolder {
    var dialog: Dialog? = null
    var dismissDialog: ((Dialog) -> Unit)? = null
}

package app.feedback

import android.view.View

/** The account sheet's close button: the sheet goes away ([kind] is the click's slot; 0 is close). */
class DialogCloseClick(val dialog: LogoutDialog, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}

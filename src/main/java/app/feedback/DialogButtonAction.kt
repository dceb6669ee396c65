/*
 * Handles the logout sheet's two buttons. Kind 0 closes the sheet and opens a ConfirmDialog whose
 * action is LogoutDialogAction kind 1, so sign-out runs only after this second confirmation; any
 * other kind only dismisses the sheet.
 */
package app.feedback

import app.ui.confirm.ConfirmDialog
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundTextView

class DialogButtonAction(
    val dialog: LogoutDialog,
    val kind: Int
) : Function1<DJRoundTextView, Unit> {
    override fun invoke(view: DJRoundTextView) {
        when (kind) {
            0 -> {
                val b = dialog
                b.dismiss()
                val titleRes = 2131952581
                val negativeRes = 2131951665
                val positiveRes = 2131951662
                val logoutAction = LogoutDialogAction(b, 1)
                val activity = b.activity
                ConfirmDialog(activity, null, titleRes, negativeRes, positiveRes, logoutAction, null, 790).show()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}

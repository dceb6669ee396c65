/*
 * Click handler for GuideBackConfirmDialog buttons that always dismisses the dialog and then tells
 * its owner which button was tapped.
 */
package app.dialog3

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundTextView

class DialogButtonAction(@JvmField val dialog: GuideBackConfirmDialog, @JvmField val index: Int) :
    Function1<DJRoundTextView, Unit> {
    override fun invoke(v: DJRoundTextView) {
        // Index 0 calls onReady, and any other index calls onCancel; if the owner is null, the
        // call is skipped.
        when (index) {
            0 -> {
                dialog.dismiss()
                dialog.owner?.onReady()
            }

            else -> {
                dialog.dismiss()
                dialog.owner?.onCancel()
            }
        }
    }
}

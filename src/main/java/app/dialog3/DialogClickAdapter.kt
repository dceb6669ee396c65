/*
 * Click handler for CommonDialog's button layers: kind 0 dismisses and runs neutralAction, any
 * other kind dismisses and runs negativeAction.
 */
package app.dialog3

import androidx.constraintlayout.helper.widget.Layer

class DialogClickAdapter(
    val dialog: CommonDialog,
    val kind: Int,
) : (Layer) -> Unit {
    override fun invoke(v: Layer) {
        when (kind) {
            0 -> {
                dialog.dismiss()
                dialog.neutralAction?.invoke()
            }

            else -> {
                dialog.dismiss()
                dialog.negativeAction?.invoke()
            }
        }
    }
}

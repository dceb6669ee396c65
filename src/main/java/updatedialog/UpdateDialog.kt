/*
 * Shows the update offer as an AlertDialog and reports exactly one answer through onResult,
 * whether the user taps a button or dismisses it.
 */
package updatedialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** Offers the app update: [onResult] hears true for "Update", false for "Later" or a dismiss. */
class UpdateDialog : DialogFragment() {
    var onResult: ((Boolean) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.update_dialog_title)
            .setMessage(R.string.update_dialog_message)
            .setPositiveButton(R.string.update_dialog_update) { _, _ -> answer(true) }
            .setNegativeButton(R.string.update_dialog_later) { _, _ -> answer(false) }
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        answer(false)
    }

    private fun answer(accepted: Boolean) {
        val callback = onResult
        // Clearing the callback before calling it keeps the answer single. A button press also
        // dismisses the dialog, so onDismiss's false then finds no callback.
        onResult = null
        callback?.invoke(accepted)
    }
}

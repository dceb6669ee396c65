package app.ui.confirm

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * A yes/no question: [titleRes] with a negative and a positive button; the positive one runs [onPositive], the
 * negative one [onNegative]. [message] is an optional text below the title; [style] the caller's dialog kind.
 */
class ConfirmDialog(
    val activity: Activity,
    val message: CharSequence?,
    val titleRes: Int,
    val negativeRes: Int,
    val positiveRes: Int,
    val onPositive: (() -> Any?)?,
    val onNegative: (() -> Any?)?,
    val style: Int
) {
    var dialog: AlertDialog? = null

    fun show() {
        dialog = AlertDialog.Builder(activity)
            .setTitle(titleRes)
            .setMessage(message)
            .setNegativeButton(negativeRes) { _, _ -> onNegative?.invoke() }
            .setPositiveButton(positiveRes) { _, _ -> onPositive?.invoke() }
            .show()
    }
}

/*
 * A DialogFragment whose dialog is an AlertDialog around an inflated layout. Its btnOpen button
 * dismisses it and then runs the callback given to showDialog.
 */
package dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** Explains why reminders need notifications; its button hands over to [callback] (which opens the settings). */
class PermissionGuideDialog : DialogFragment() {
    private var callback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with a null parent, since the AlertDialog's setView supplies the container.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_permission_guide, null)
        val dialog = AlertDialog.Builder(requireContext()).setView(view).create()
        view.findViewById<TextView>(R.id.btnOpen)!!.setOnClickListener {
            // Dismissed before the callback runs, so the dialog is closed when the settings open;
            // allowing state loss lets it close even after onSaveInstanceState.
            dismissAllowingStateLoss()
            callback?.invoke()
        }
        return dialog
    }

    fun showDialog(manager: FragmentManager, onOpen: () -> Unit) {
        callback = onOpen
        show(manager, "PermissionGuideDialog")
    }

    companion object {
        const val ARG_FROM_SETTINGS = "from_settings"

        @JvmStatic
        fun newInstance(fromSettings: Boolean) = PermissionGuideDialog().apply {
            arguments = Bundle().apply { putBoolean(ARG_FROM_SETTINGS, fromSettings) }
        }
    }
}

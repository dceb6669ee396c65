package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * Asks the user to turn notifications on before the system prompt: "Turn on" runs the caller's action (which asks
 * for the permission) and closes; "Later" only closes. [newInstance]'s flag says it was opened from the home screen.
 */
class NotificationPermissionDialog : DialogFragment() {

    private var onTurnOn: (() -> Unit)? = null

    val fromMain: Boolean
        get() = arguments?.getBoolean(ARG_FROM_MAIN, false) ?: false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_notification_permission, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tv_pos)?.setOnClickListener {
            val action = onTurnOn
            dismissAllowingStateLoss()
            action?.invoke()
        }
        view.findViewById<View>(R.id.tv_neg)?.setOnClickListener { dismissAllowingStateLoss() }
    }

    /** Shows the dialog unless one is already showing; [onTurnOn] runs when the user agrees. */
    fun show(manager: FragmentManager, onTurnOn: () -> Unit) {
        if (manager.isStateSaved || manager.findFragmentByTag(TAG) != null) return
        this.onTurnOn = onTurnOn
        show(manager, TAG)
    }

    companion object {
        private const val TAG = "NotificationPermissionDialog"
        private const val ARG_FROM_MAIN = "from_main"

        @JvmStatic
        fun newInstance(fromMain: Boolean): NotificationPermissionDialog =
            NotificationPermissionDialog().apply {
                arguments = Bundle().apply { putBoolean(ARG_FROM_MAIN, fromMain) }
            }
    }
}

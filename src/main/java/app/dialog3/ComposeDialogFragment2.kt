/*
 * Shows a bottom-sheet fragment whose content is a Compose view, with a paywall flag read from its
 * arguments and a listener told when the sheet is cancelled. Callers use show(manager, listener),
 * which shows the fragment, stores the listener and logs an event.
 */
package app.dialog3

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import app.ui3.PickerBottomSheetFragment
import app.workout4.EventLogger
import appcontext.AppContextHolder
import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed as DisposeOnLifecycleDestroyedStrategy
import app.compose.setContent
import app.dialog3.ContentComposable as FragmentContentLambda
import composable.ContentLambda

class ComposeDialogFragment2 : PickerBottomSheetFragment() {


    companion object {
        @JvmField
        val argKey: String = com.bumptech.glide.c_2.o("", "")
    }

    @JvmField var cancelHandled = false
    @JvmField var listener: ConfirmCloseListener? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A missing arguments bundle or key counts as false.
        val paywallMode = arguments?.getBoolean(argKey) ?: false

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(DisposeOnLifecycleDestroyedStrategy)
            setContent(
                ContentLambda(
                    162804992,
                    FragmentContentLambda(paywallMode, this@ComposeDialogFragment2, 1),
                    true
                )
            )
        }
    }



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The back action can cancel, but a touch outside cannot, so outside touches never reach
        // onCancel.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    fun show(
        manager: FragmentManager,
        listener: ConfirmCloseListener?,
    ) {
        this.show(manager, com.bumptech.glide.c_2.o("", ""))
        this.listener = listener
        EventLogger.logLowBatteryEvent(
            AppContextHolder.getAppContext(),
            com.bumptech.glide.c_2.o("", ""),
        )
    }

    override fun onCancel(dialog: DialogInterface) {
        // listener.close() runs only while cancelHandled is false; setting it to true beforehand
        // lets a cancel pass without notifying the listener.
        if (!cancelHandled) {
            this.listener?.close()
        }
    }
}

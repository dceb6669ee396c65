/*
 * Bottom-sheet paywall dialog whose content is drawn with Compose and whose trial wording depends
 * on the lazily read source product. It builds its own dialog with a back-key listener, and when
 * dismissed without confirmation it tells the registered listener the dialog was cancelled.
 */
package app.iap2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.iap2.DialogCallback
import app.iap2.DialogCallback as ResultListener
import app.ui3.PickerBottomSheetFragment

class PaywallDialogFragment : PickerBottomSheetFragment() {

    @JvmField
    val labelState: Lazy<Any?> = lazy(DialogActionLambda(this, 0))
    private val source by labelState

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast fails if the lazy value is anything other than a String, null included.
        val hasTrial = IapManager.hasTrialOffer(source as String)
        val context = this.requireContext()
        val composeView = ComposeView(context)
        // Disposes the composition when the view tree's lifecycle is destroyed, tying it to the
        // fragment's view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            ComposableBlock(this, hasTrial, 1)(currentComposer, 0)
        }
        return composeView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = this.requireContext()
        val dialog = PickerBottomSheet(context, this)
        dialog.setOnKeyListener(BackKeyDismissListener(context, dialog))
        return dialog
    }

    @JvmField
    var listener: ResultListener? = null

    @JvmField
    var confirmed = false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!confirmed) {
            val p0 = this.listener
            if (p0 != null) {
                (p0 as DialogCallback).onCancel()
            }
        }
    }

}

package gestures

import android.content.Context
import android.view.HapticFeedbackConstants
import app.helpers.AppUtils

/**
 * A list card's click ([kind] 4): a short key-press feedback on the screen's window, then [onItemClick].
 */
class ItemClickHandler(private val onItemClick: () -> Unit, private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        AppUtils.findActivity(context)?.window?.decorView?.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
        onItemClick()
    }
}

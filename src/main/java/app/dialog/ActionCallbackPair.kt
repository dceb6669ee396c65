package app.dialog

import app.dialog3.ComposeDialogFragment
import feedback.FeedbackHelper

/**
 * The Google Fit dialog's two buttons ([ComposeDialogFragment]): kind 0 ("Got it") closes the dialog and lets the
 * settings tab rebuild its list (`callback`); kind 1 (the feedback link) closes it and opens feedback as the settings
 * row does.
 */
class ActionCallbackPair(private val fragment: ComposeDialogFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.dismissAllowingStateLoss()
        if (kind == 0) {
            fragment.callback?.invoke()
        } else {
            FeedbackHelper.openFeedback(fragment.requireActivity())
        }
    }
}

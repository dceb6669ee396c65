package app.dialog3

import androidx.compose.runtime.Composable
import feedback.FeedbackHelper

/**
 * The Google Fit dialog's content (the `ComposeDialogFragment` role of the grab-bag `app.ui4.ScreenLambda`, kind 6):
 * its card with "Got it", which closes the dialog and lets the settings tab rebuild its list (`callback`), and the
 * feedback link, which opens feedback as the settings row does.
 */
fun FitDialogContent(fragment: ComposeDialogFragment, kind: Int): @Composable () -> Unit = {
    fragment.renderContent(
        onGoClick = {
            fragment.dismissAllowingStateLoss()
            fragment.callback?.invoke()
        },
        onCloseClick = {
            fragment.dismissAllowingStateLoss()
            FeedbackHelper.openFeedback(fragment.requireActivity())
        },
    )
}

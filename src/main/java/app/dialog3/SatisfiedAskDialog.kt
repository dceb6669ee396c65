package app.dialog3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ui4.ScreenLambda
import app.ui7.CommonUtils
import composable.ContentLambda
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The "are you satisfied?" prompt: its content is the grab-bag app.ui4.ScreenLambda's kind 7 (happy rates the app,
 * neutral opens feedback, skip closes: [FeedbackCallback] 0, 1, 2). A caller may wait until it closes.
 */
class SatisfiedAskDialog : DialogFragment() {

    /** The caller waiting for the prompt to close. */
    class PendingResume(val continuation: CancellableContinuation<*>)

    /** Whether closing the prompt lets the waiting caller go on (false while the rating step takes over). */
    var resumeFlag: Boolean = true

    var pendingContinuation: PendingResume? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CommonUtils.createDialogComposeView(this, ContentLambda(-757516270, ScreenLambda(this, 7), true))

    /** Shows the prompt and returns once it has closed. */
    suspend fun showAndAwait(manager: FragmentManager, tag: String?) {
        suspendCancellableCoroutine<Unit> { continuation ->
            pendingContinuation = PendingResume(continuation)
            show(manager, tag)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (resumeFlag) {
            @Suppress("UNCHECKED_CAST")
            (pendingContinuation?.continuation as CancellableContinuation<Unit>?)?.let { if (it.isActive) it.resume(Unit) }
            pendingContinuation = null
        }
    }
}

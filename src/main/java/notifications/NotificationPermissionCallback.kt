package notifications

import android.app.Activity
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** The notification guide's button: asks for the permission, then lets the waiting start-up go on with the answer. */
class NotificationPermissionCallback(
    private val activity: Activity,
    private val manager: NotificationPermissionManager,
    private val continuation: CancellableContinuation<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (activity.isFinishing) {
            if (continuation.isActive) continuation.resume(false)
            return
        }
        manager.request { granted -> if (continuation.isActive) continuation.resume(granted) }
    }
}

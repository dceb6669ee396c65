/*
 * Ties a SnapshotStateObserver to the composition's remember lifecycle: observing starts when this
 * object is remembered, and it stops and is cleared when the object is forgotten.
 */
package app.zallavio.support

import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.constraintlayout.compose.ConstraintLayoutScope as ConstraintScope
import android.os.Handler
import androidx.compose.runtime.RememberObserver

class FrameScheduler(val scope: ConstraintScope) : RememberObserver {
    // Runs change notifications on the handler when one is set, otherwise right away
    val frameTimer = SnapshotStateObserver { command: () -> Unit ->
        val target = handler
        // The handler is read for each notification, so a handler set later applies from the next
        // notification on.
        if (target != null) {
            target.post { command() }
        } else {
            command()
        }
    }

    val pending = ArrayList<Any?>()

    var active = true
    var handler: Handler? = null
    val frameCallback: (Any) -> Unit = { active = true }

    override fun onAbandoned() {
    }

    override fun onForgotten() {
        frameTimer.stop()
        frameTimer.clear()
    }

    override fun onRemembered() {
        frameTimer.start()
    }
}

/*
 * Lifecycle observer whose behavior depends on kind. Kind 0 sets ForegroundMonitor's flag true on
 * start and false on stop and tells any listener. Any other kind posts PostedTask(2) to the main
 * handler on each resume.
 */
package app.reminder2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import app.tasks.PostedTask

class ReminderLifecycleObserver(val kind: Int) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        when (kind) {
            0 -> super.onResume(owner)
            else -> {
                super.onResume(owner)
                // Posting queues the task for a later pass of the handler's looper, so it does not
                // run inside this resume callback.
                MainHandlerHolder.handler.post(PostedTask(2))
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    /**
     * Pause and destroy do nothing for any kind.
     */
    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
        when (kind) {
            0 -> {
                val old = ForegroundMonitor.isForeground
                ForegroundMonitor.isForeground = false
                ForegroundMonitor.listener?.onForegroundChanged(false)
            }
            else -> {}
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        when (kind) {
            0 -> {
                super.onStart(owner)
                val old = ForegroundMonitor.isForeground
                ForegroundMonitor.isForeground = true
                ForegroundMonitor.listener?.onForegroundChanged(true)
            }
            else -> {
                super.onStart(owner)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }
}

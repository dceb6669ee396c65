package app.reminder2

import androidx.lifecycle.b0_2
import androidx.lifecycle.d_2
import app.lifecycle.LifecycleHelper
import app.tasks.PostedTask

class ReminderLifecycleObserver(val kind: Int) : d_2 {
    override fun a(owner: b0_2) {
        when (kind) {
            0 -> LifecycleHelper.start(owner)
            else -> {
                LifecycleHelper.start(owner)
                MainHandlerHolder.handler.post(PostedTask(2))
            }
        }
    }

    override fun b(owner: b0_2) {
        LifecycleHelper.stop(owner)
    }

    override fun e(owner: b0_2) {
    }

    override fun g(owner: b0_2) {
        when (kind) {
            0 -> {
                val old = ForegroundMonitor.isForeground
                ForegroundMonitor.isForeground = true
                ForegroundMonitor.listener?.onForegroundChanged(false)
            }
            else -> {}
        }
    }

    override fun k(owner: b0_2) {
        when (kind) {
            0 -> {
                LifecycleHelper.resume(owner)
                val old = ForegroundMonitor.isForeground
                ForegroundMonitor.isForeground = false
                ForegroundMonitor.listener?.onForegroundChanged(true)
            }
            else -> {
                LifecycleHelper.resume(owner)
            }
        }
    }

    override fun onDestroy(owner: b0_2) {
    }
}

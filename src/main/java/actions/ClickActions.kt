package actions

import android.os.SystemClock

/** Runs a tap's action unless another tap ran one in the last half second. */
object ClickActions {
    private var lastRun = 0L

    @JvmStatic
    fun perform(action: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastRun < 500L && lastRun != 0L) return
        lastRun = now
        action()
    }
}

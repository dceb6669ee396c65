package handlers

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.action.RestFragment

/**
 * The rest page's handler ([mode] 7): a message whose obj is the new rest length (seconds left) extends the rest —
 * the ring restarts from the time already rested and the clock runs again.
 */
class FragmentHandler(val fragment: RestFragment, looper: Looper, val mode: Int) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        val left = msg.obj as? Int ?: return
        if (!fragment.isAdded) return
        val rested = fragment.totalRestTime - fragment.currentRestTime
        fragment.currentRestTime = left
        fragment.totalRestTime = rested + left
        fragment.countDownView?.let {
            it.setSpeed(fragment.totalRestTime)
            it.a(rested)
        }
        fragment.actionStatus = fragment.statusIdle
        fragment.stopTimer()
    }
}

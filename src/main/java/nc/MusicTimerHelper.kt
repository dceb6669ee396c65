/*
 * Drives the playback timer on a HandlerThread. startTimer clears queued messages, builds the
 * EventHandler on the thread's looper if needed, and posts message 101. cancelTimer removes every
 * queued message. timerThread must be assigned and started before a handler can exist, as
 * MusicPlayer's constructor does. tickState is the same flow object as tickFlow.
 */
package nc

import android.os.HandlerThread
import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import app.handlers.EventHandler
import app.support.helpers.CommonUtils

class MusicTimerHelper {
    var timerHandler: EventHandler? = null
    lateinit var timerThread: HandlerThread

    companion object {
        @JvmField
        val tickFlow = MutableStateFlow(0L)

        @JvmField
        val tickState = tickFlow
    }

    fun cancelTimer() {
        val s = "broad: " + "MusicTimerHelper cancel 取消定时"
        if (CommonUtils.initialized) {
            Log.i("--music-log--", s)
        }
        timerHandler?.removeCallbacksAndMessages(null)
    }

    fun ensureHandler() {
        val thread = timerThread
        try {
            // The looper is null before the thread starts. In that case no handler is created, and
            // startTimer's message is skipped.
            if (timerHandler == null && thread.looper != null) {
                val looper = thread.looper
                timerHandler = EventHandler(this, looper, 2)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startTimer() {
        // Clearing the queue first means repeated starts do not stack extra 101 messages.
        cancelTimer()
        ensureHandler()
        timerHandler?.sendEmptyMessage(101)
        val s = "broad: " + "MusicTimerHelper startTimer 开始计时"
        if (CommonUtils.initialized) {
            Log.i("--music-log--", s)
        }
    }
}

package nc

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock

/** The music timer's handler: each message 101 publishes the time to [MusicTimerHelper.tickFlow] and repeats a second later. */
class MusicTimerHandler(val helper: MusicTimerHelper, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (msg.what == 101) {
            MusicTimerHelper.tickFlow.value = SystemClock.elapsedRealtime()
            helper.timerHandler?.sendEmptyMessageDelayed(101, 1000L)
        }
    }
}

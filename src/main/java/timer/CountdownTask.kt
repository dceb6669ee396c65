package timer

import android.os.Handler
import android.os.Looper

/**
 * The running count of a count-down ring ([androidx.lifecycle.process.view.CountDownView]): [onSecond] runs once a
 * second on the main thread until [stop].
 */
class CountdownTask(private val onSecond: () -> Boolean) {
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            if (onSecond()) handler.postDelayed(this, 1000L)
        }
    }

    fun start() {
        handler.postDelayed(tick, 1000L)
    }

    fun stop() {
        handler.removeCallbacks(tick)
    }
}

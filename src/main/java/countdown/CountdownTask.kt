package countdown

import android.os.CountDownTimer

/**
 * A countdown of [millisInFuture] on the main looper: [tickListener] hears every [interval] ms how much is left and
 * then the end; [cancel] stops it without an end.
 */
class CountdownTask @JvmOverloads constructor(
    val millisInFuture: Long,
    val interval: Long = 100L,
) {
    @JvmField
    var tickListener: CountdownListener? = null

    private var timer: CountDownTimer? = null

    fun start() {
        timer?.cancel()
        timer = object : CountDownTimer(millisInFuture, interval) {
            override fun onTick(millisUntilFinished: Long) {
                tickListener?.onTick(millisUntilFinished)
            }

            override fun onFinish() {
                tickListener?.onFinish()
            }
        }.start()
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }
}

package credentials

import android.os.CancellationSignal

/**
 * Stands for androidx.credentials' cancellation hook of its suspending calls: when the waiting coroutine is
 * cancelled, the request's [CancellationSignal] is cancelled too ([kind] 0: clear, 1: get; both do the same).
 */
class CancelRunnable(private val signal: CancellationSignal, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        signal.cancel()
    }
}

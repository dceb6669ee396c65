/*
 * Wraps a click action so that taps arriving within 100 ms of the last accepted tap are dropped,
 * timed with the monotonic elapsedRealtime clock.
 */
package app.coroutines

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(
    @JvmField val action: (View) -> Unit
) : View.OnClickListener {

    @JvmField
    var lastClickTime = 0L
    @JvmField
    val intervalMillis = 100L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime > intervalMillis) {
            lastClickTime = now
            action(view)
        }
    }
}

package app.storage2

import android.os.SystemClock
import android.view.View
import app.aldanor.LazyClickListener

object AppUtil {

    private const val MIN_CLICK_INTERVAL = 500L
    private var lastClickTime = 0L

    /** Passes the click on to [listener] unless it comes within 500 ms of the previous one. */
    @JvmStatic
    fun performLazyClick(listener: LazyClickListener, v: View?) {
        if (v == null) return
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime in 0 until MIN_CLICK_INTERVAL) return
        lastClickTime = now
        listener.onLazyClick(v)
    }
}

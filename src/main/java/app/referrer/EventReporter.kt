package app.referrer

import android.os.Handler
import android.os.Looper
import app.events.AnalyticsTracker
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds install-referrer event JSON and posts it to [AnalyticsTracker].
 */
internal class EventReporter {
    internal val reportKey: String = com.bumptech.glide.c_2.o("", "")

    /** Reports the install referrer [ref] and the source type [type] it was read as. */
    internal fun reportKey(type: Int, ref: String) = sendEvent(type, ref, 0, 0)

    internal companion object {
        internal fun buildEventJson(
            type: Int,
            index: Int,
            data: String,
        ): JSONObject {
            val o = JSONObject()
            o.put(com.bumptech.glide.c_2.o("", ""), type)
            o.put(com.bumptech.glide.c_2.o("", ""), data)
            o.put(com.bumptech.glide.c_2.o("", ""), index)
            return o
        }
    }

    /**
     * Posts a single event; when the (flags & 0x10) bit is set, the post
     * is delayed by 2500 ms on the main looper.
     */
    internal fun sendEvent(type: Int, data: String, index: Int, flags: Int) {
        val delay = if ((flags and 0x10) != 0) 2500L else 0L
        if (delay <= 0L) {
            val arr = JSONArray()
            arr.put(buildEventJson(type, index, data))
            AnalyticsTracker.postTypedEvent(reportKey, arr.toString())
        } else {
            Handler(Looper.getMainLooper()).postDelayed(
                { sendEvent(type, data, index, 0) },
                delay
            )
        }
    }
}

package monitor

import app.reminder2.ForegroundListener

/** The screen that wants to hear when the app goes to the background or comes back (one at a time). */
object ActionDragListener {
    @JvmField
    var current: ForegroundListener? = null

    var currentObserver: ForegroundListener?
        get() = current
        set(value) {
            current = value
        }

    /** The same listener under the name the simple guide uses. */
    var listener: ForegroundListener?
        get() = current
        set(value) {
            current = value
        }

    /** Called by the app's process observer when the app's foreground state changes. */
    fun dispatch(isForeground: Boolean) {
        current?.onForegroundChanged(isForeground)
    }
}

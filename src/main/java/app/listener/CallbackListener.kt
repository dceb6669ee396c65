package app.listener

import android.os.Bundle

/** Gets the crash reporter's app events to log. */
interface CallbackListener {
    fun logAppEvent(payload: Bundle)
}

package app.ui.util

import java.util.concurrent.atomic.AtomicBoolean

/** Whether the ad feature is switched on (the feature check's callback in app.graphics.TaskDispatcher sets it). */
object AdFlags {
    @JvmField
    val enabled = AtomicBoolean(false)
}

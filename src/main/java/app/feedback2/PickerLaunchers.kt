package app.feedback2

import androidx.activity.result.ActivityResultLauncher

/** The feedback screen's picture pickers: the camera (primary) and the gallery (secondary), registered by the screen. */
object PickerLaunchers {
    @JvmField
    var primaryMetrics: ActivityResultLauncher<Void?>? = null

    @JvmField
    var secondaryMetrics: ActivityResultLauncher<String>? = null
}

/** A picker is cancelled by unregistering it from its screen's result registry. */
fun ActivityResultLauncher<*>.cancel() = unregister()

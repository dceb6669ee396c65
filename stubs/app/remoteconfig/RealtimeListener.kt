package app.remoteconfig

import android.content.SharedPreferences

/** Stands for a remote-config realtime update listener (Firebase, not served). */
fun interface RealtimeListener {
    fun notifyError()
}

/** Stands for the remote-config fetch handler (Firebase, not served): its metadata keeps the last template version. */
class TemplateFetcher(@JvmField val metadata: Metadata) {
    class Metadata(@JvmField val prefs: SharedPreferences)
}

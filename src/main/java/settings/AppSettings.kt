package settings

import datastore.PreferenceBase
import datastore.longKey
import datastore.intKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import prefs.AppPreference
import store.SettingsStore

/** App-wide settings: guide progress, install/launch times, rating and update-dialog bookkeeping. */
object AppSettings : PreferenceBase() {
    override val prefix: String
        get() = "app_settings"

    /** The user went past the first-run language pick (same flag as [AppPreference.consentFlag]). */
    var guideStarted: Boolean
        get() = AppPreference.consentFlag
        set(value) = AppPreference.setConsent(value)

    /** Back on the language pick asks before leaving once the guide was started. */
    val showBackDialog: Boolean
        get() = guideStarted

    /** Marks the guide as finished (the launch then goes to the main screen). */
    fun setEnabled(enabled: Boolean) {
        SettingsStore.setGuideCompleted(enabled)
    }

    var launchTime by longKey("launch_time", 0L)
    var installTime by longKey("install_time", 0L)
    var rateStatus by intKey("rate_status", 0)

    /** How often the in-app update dialog was shown. */
    val updateDialogCount = IntSetting("update_dialog_count")

    class IntSetting(private val key: String) : Flow<Int> {
        fun get(): Int = AppSettings.preferences().getInt(key, 0)

        fun update(value: Int) {
            AppSettings.preferences().edit().putInt(key, value).apply()
        }

        override suspend fun collect(collector: FlowCollector<Int>) {
            collector.emit(get())
        }
    }
}

package config

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import settings.ConfigSettings
import java.util.concurrent.Executor

/** The main screen's remote-config settings: the rate prompt's delay and the update dialog's switch key. */
object RemoteConfig {
    /** Key of the update-dialog switch in [remote.RemoteValues] (a hidden name, as the caller passes it). */
    @JvmField
    val updateDialogKey: String = "update_dialog"

    /** Seconds after the main screen opens before the rate prompt may show. */
    @JvmStatic
    fun rateDelaySeconds(): Long = remote.RemoteValues.getString("rate_delay_seconds", "").toLongOrNull() ?: 30L

    // Firebase Remote Config (not served here) as app.tasks.ConfigFetcher uses it: no backend answers, so a fetch
    // completes at once and the values are those kept on this device in remote.RemoteValues.

    @JvmStatic
    fun getInstance(): RemoteConfig = this

    /** Runs the config's small steps (storing settings) at once, on the caller's thread. */
    @JvmField
    val executor: Executor = Executor { it.run() }

    @Volatile
    var configSettings: ConfigSettings = ConfigSettings()
        private set

    fun setConfigSettings(settings: ConfigSettings) {
        configSettings = settings
    }

    fun fetch(): Task<Any?> = Tasks.forResult(null)

    /** A kept value has source 2 (remote); a missing one source 0 (static) and an empty string. */
    fun getValue(key: String?): Value {
        val value = remote.RemoteValues.getString(key ?: "", "")
        return Value(if (value.isEmpty()) 0 else 2, value)
    }

    class Value(@JvmField val source: Int, @JvmField val stringValue: String)
}

package config

/** The main screen's remote-config settings: the rate prompt's delay and the update dialog's switch key. */
object RemoteConfig {
    /** Key of the update-dialog switch in [remote.RemoteValues] (a hidden name, as the caller passes it). */
    @JvmField
    val updateDialogKey: String = "update_dialog"

    /** Seconds after the main screen opens before the rate prompt may show. */
    @JvmStatic
    fun rateDelaySeconds(): Long = remote.RemoteValues.getString("rate_delay_seconds", "").toLongOrNull() ?: 30L
}

package app.download

/** Which video archive a download fetches: the 504p one, the 720p one, or (neither set) the full one. */
object VideoQuality {
    @JvmField
    var isVibrateEnabled: Boolean = false

    @JvmField
    var isAlarmEnabled: Boolean = false
}

package app.support.helpers

/** Whether the music chain writes its "--music-log--" lines; off unless a debug build turns it on. */
object LogSwitch {
    @JvmField
    var enabled = false
}

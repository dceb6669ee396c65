package app.helpers

/** What app.helpers.AppUtils.initLogger does with a voice file while the SoundPool queue is off: [mode] 0, nothing. */
object SoundFallback {
    @JvmField
    val mode: Int = 0
}

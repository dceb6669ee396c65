package sound

/** The coach voice is held (the player paused it). */
object VoiceState {
    @JvmStatic
    var isPaused: Boolean = false
}

package tts

/** The no-voice guide's link back to the screen that opened it: [callback] runs once the voice works. */
class TtsGuide {
    var callback: (() -> Unit)? = null

    /** Runs and forgets the callback. */
    fun onVoiceReady() {
        val c = callback
        callback = null
        c?.invoke()
    }

    companion object {
        @JvmStatic
        val holder = TtsGuide()
    }
}

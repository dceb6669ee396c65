package voice

/** Hears a text message. */
interface SpeechCallback {
    fun onMessage(str: String)
}

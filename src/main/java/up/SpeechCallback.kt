package up

/** Told as a paywall's price panel is prepared and released. */
interface SpeechCallback {
    fun onPrepare()
    fun onRelease()
}

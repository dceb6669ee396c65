package callback

/** What becomes of a text handed to the voice: spoken to the end, or not spoken (the text is handed back). */
interface SpeechCallback {
    fun onDone(utteranceId: String) {}

    fun onError(text: String)
}

package tts

/** Work that waits for the voice engine (e.g. a test sentence): run once the engine has started. */
interface DataHelper {
    fun onReady()
}

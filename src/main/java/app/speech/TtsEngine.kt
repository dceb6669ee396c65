package app.speech

import android.content.Context
import android.speech.tts.TextToSpeech
import app.voice.VoicePlayer
import callback.SpeechCallback
import java.util.Locale
import tts.TtsManager

/**
 * The text-to-speech engine as app.tts.TtsManager's voice role drives it: the app's engine (tts.TtsManager) with the
 * start-up flags that role keeps (an initialisation asked for, the engine ready) and the voice-clip player.
 */
class TtsEngine private constructor(private val context: Context) {
    /** The app's engine: tts.TtsManager's current instance (looked up each time, so a new one is followed). */
    val engine: TtsManager get() = TtsManager.getInstance(context)

    /** The language the coach speaks; [applyLocale] hands it to a running engine. */
    var locale: Locale
        get() = engine.locale
        set(value) {
            engine.locale = value
        }

    /** Set while an initialisation was asked for and has not run yet. */
    var pendingInit: Boolean = false

    var ready: Boolean = false

    var player: VoicePlayer? = null

    fun applyLocale() {
        engine.tts?.let { runCatching { it.language = locale } }
    }

    /** Speaks [text] (flushing what is queued when [flush]); [callback] hears an error, none: nothing to report. */
    fun speak(context: Context, text: String?, flush: Boolean, callback: SpeechCallback?) {
        engine.speak(context, text ?: "", flush, callback ?: Silent)
    }

    /** Starts the engine (the saved one, or asks the user to choose one). */
    fun initialize() {
        pendingInit = false
        engine.initTts()
    }

    /** No engine is installed: the tip that says so (with where to get one) shows when [show]. */
    fun onNoEngine(context: Context, show: Boolean) {
        engine.showNoTtsTip(context, show)
    }

    fun shutdown() {
        ready = false
        engine.release()
    }

    private object Silent : SpeechCallback {
        override fun onError(text: String) {}
    }

    companion object {
        @Volatile
        private var instance: TtsEngine? = null

        @JvmStatic
        fun getInstance(context: Context): TtsEngine =
            instance ?: synchronized(this) {
                instance ?: TtsEngine(context.applicationContext ?: context).also { instance = it }
            }

        /** Whether an engine can be started here: some text-to-speech engine is installed. */
        @JvmStatic
        fun canInit(context: Context): Boolean = TtsManager.isTtsAvailable(context)

        @JvmStatic
        fun findEngine(name: String, engines: List<TextToSpeech.EngineInfo>): TextToSpeech.EngineInfo? =
            TtsManager.findEngine(name, engines)
    }
}

package tts

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

/**
 * The text-to-speech module's set-up: the context it works in and the speaker whose language follows the app's
 * (BaseApplication sets both). setLocale saves the language the voice should speak in the "tts_sp" preferences.
 */
object AdsInitializer {
    @JvmStatic
    lateinit var context: Context

    /** The context the voice settings ("tts_sp") live in. */
    @JvmStatic
    val ttsContext: Context
        get() = context

    @JvmStatic
    val speaker = Speaker()

    class Speaker {
        var locale: Locale? = null
            private set

        fun setLocale(context: Context, locale: Locale) {
            this.locale = locale
            val code = if (locale.country.isNullOrEmpty()) locale.language else locale.language + "_" + locale.country
            context.getSharedPreferences("tts_sp", Context.MODE_PRIVATE).edit().putString("voice_language", code).apply()
        }
    }

    /** Set up the module for [locale]: keep the context and let the speaker speak that language. */
    @JvmStatic
    fun initialize(context: Context, locale: Locale) {
        this.context = context.applicationContext ?: context
        speaker.setLocale(this.context, locale)
    }

    /** Whether a voice engine is installed on the device (its data can then be fetched or used). */
    @JvmStatic
    fun isDataAvailable(context: Context): Boolean =
        context.packageManager.queryIntentServices(
            android.content.Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE), 0,
        ).isNotEmpty()
}

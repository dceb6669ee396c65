package app.tasks3

import android.content.Context
import android.media.AudioManager
import android.speech.tts.TextToSpeech
import app.helpers.SoundConfig

/**
 * The voice prompts' speaking (WorkoutVoiceUtils.speakPrompts): the engine set to the app's voice language, audio
 * focus taken while the prompts are spoken (others duck; a loss pauses the prompts) and given back after.
 */
object AppAudioHelper {
    private var focusListener: AudioManager.OnAudioFocusChangeListener? = null

    /** Sets [tts] to the voice language, then runs [block] with the speaking calls. */
    fun <T> setupTTS(tts: TextToSpeech, block: SpeechSession.() -> T): T {
        tts.language = SoundConfig.locale
        return SpeechSession(tts).block()
    }

    /** Takes audio focus for the prompts; [onLoss] runs when another app takes it. */
    @Suppress("DEPRECATION")
    fun ackRequest(context: Context, onLoss: () -> Unit) {
        val listener = AudioManager.OnAudioFocusChangeListener { change ->
            if (change == AudioManager.AUDIOFOCUS_LOSS || change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) onLoss()
        }
        focusListener = listener
        val manager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
        manager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
    }

    /** Gives the audio focus back. */
    @Suppress("DEPRECATION")
    fun ackAbandon(context: Context) {
        val listener = focusListener ?: return
        focusListener = null
        (context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)?.abandonAudioFocus(listener)
    }

    class SpeechSession(private val tts: TextToSpeech) {
        /** Queues [names] (utterance ids "1".."n"), then [tips] and [extra]; returns whether all were queued. */
        fun speak(tts: TextToSpeech, names: List<String>, tips: List<String>, extra: List<String>): Boolean {
            var queued = true
            names.forEachIndexed { i, text -> queued = tts.speak(text, TextToSpeech.QUEUE_ADD, null, (i + 1).toString()) == TextToSpeech.SUCCESS && queued }
            (tips + extra).forEachIndexed { i, text -> queued = tts.speak(text, TextToSpeech.QUEUE_ADD, null, "tip" + (i + 1)) == TextToSpeech.SUCCESS && queued }
            return queued
        }

        /** Stops the prompts (the focus went to another app). */
        fun pauseToSpeak() {
            tts.stop()
        }
    }
}

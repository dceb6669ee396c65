package app.tts

import android.content.Context
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import callback.SpeechCallback
import feature.FeatureGate
import tts.AdsInitializer
import tts.TtsManager

/**
 * The voice switches and shortcuts of the workout (the role app.tts.TtsManager's companion plays for its
 * callers): the mute flags in the voice settings ("tts_sp"), speaking a text once the engine is ready, and
 * choosing the default engine (Google's, else Samsung's, else the first one installed).
 */
object SpeechControl {
    private fun prefs() = AdsInitializer.ttsContext.getSharedPreferences("tts_sp", Context.MODE_PRIVATE)

    @JvmStatic
    fun isAllSoundMuted(): Boolean = prefs().getBoolean("all_sound_mute", false)

    @JvmStatic
    fun isSpeakerMuted(): Boolean = prefs().getBoolean("speaker_mute", false)

    @JvmStatic
    fun isVoiceMuted(): Boolean = prefs().getBoolean("voice_mute", false)

    @JvmStatic
    fun setAllSoundMuted(flag: Boolean) {
        prefs().edit().putBoolean("all_sound_mute", flag).commit()
    }

    /** Turns the coach's voice off or back on; turning it off cuts a text being spoken. */
    @JvmStatic
    fun toggleSpeakerMute(context: Context) {
        val newMuteState = !isSpeakerMuted()
        if (newMuteState && FeatureGate.isEnabled(context)) {
            TtsManager.getInstance(context).speak(context, " ", true, Silent)
        }
        prefs().edit().putBoolean("speaker_mute", newMuteState).commit()
    }

    /** Speaks [text] ("/" read as "_") unless a mute is on; starts the engine first if it is not ready. */
    @JvmStatic
    fun speak(context: Context, text: String?) {
        var modifiedText = text
        if (!TextUtils.isEmpty(modifiedText)) {
            modifiedText = modifiedText?.replace("/", "_")
        }
        if (!isAllSoundMuted() && !isVoiceMuted() && !isSpeakerMuted()) {
            if (FeatureGate.isEnabled(context)) {
                TtsManager.getInstance(context).speak(context, modifiedText ?: "", true, Silent)
            } else {
                TtsManager.getInstance(context).initTts()
            }
        }
    }

    /** Cuts whatever is being spoken. */
    @JvmStatic
    fun resetSpeech(context: Context) {
        try {
            TtsManager.getInstance(context).speak(context, " ", true, Silent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Shuts the engine down; the next text spoken starts it again (e.g. after the language changed). */
    @JvmStatic
    fun reinitialize(context: Context) {
        TtsManager.getInstance(context).release()
    }

    /** Saves a default engine when none is saved yet; with no engine installed, the missing-engine tip shows. */
    @JvmStatic
    fun initDefaultEngine(context: Context) {
        if (TextUtils.isEmpty(prefs().getString("tts_engine_name", ""))) {
            val textToSpeech = TextToSpeech(context, null)
            val engines = textToSpeech.engines
            textToSpeech.shutdown()
            val chosen = TtsManager.findEngine("com.google.android.tts", engines)
                ?: TtsManager.findEngine("com.samsung.SMT", engines)
                ?: engines.firstOrNull()
            if (chosen != null) {
                saveEngineInfo(chosen)
            } else {
                TtsManager.getInstance(context).getActivity()?.let { TtsManager.getInstance(context).showNoTtsTip(it, true) }
            }
        } else {
            prefs().edit().putBoolean("has_checked_default_engine", true).commit()
        }
    }

    @JvmStatic
    fun saveEngineInfo(engineInfo: TextToSpeech.EngineInfo?) {
        if (engineInfo != null) {
            prefs().edit()
                .putBoolean("has_checked_default_engine", true)
                .putString("tts_engine_label", engineInfo.label)
                .putString("tts_engine_name", engineInfo.name)
                .commit()
        }
    }

    /** A text spoken for its effect only (cutting speech): nothing to report. */
    private object Silent : SpeechCallback {
        override fun onError(text: String) {}
    }
}

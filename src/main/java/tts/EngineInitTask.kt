package tts

import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.util.Log
import java.util.Locale

/**
 * What follows the voice engine's start (kind 6, run off the UI thread): on success the engine speaks the
 * saved voice language (else English, else it is released) at rate 0.9, "tts_can_use" is set, and missing
 * voice data of Google's or Samsung's engine is noted ("tts_data_not_install"); on failure the engine is
 * released, its voice data checked and the start tried once more. Then the waiting work is run on the UI
 * thread (the watcher stops, a waiting text is spoken).
 */
class EngineInitTask(val target: InitListener, val status: Int, val kind: Int) : Runnable {
    override fun run() {
        val manager = target.target as TtsManager
        manager.engineWatcher?.done = true
        if (status == TextToSpeech.SUCCESS) {
            try {
                val tts = manager.tts
                if (tts != null) {
                    val language = TtsPrefs.getPreferences()?.getString("voice_language", "") ?: ""
                    val locale = LocaleUtils.resolveLocale(manager.appContext!!, language)
                    synchronized(manager.lock) {
                        if (isAvailable(tts.isLanguageAvailable(locale))) {
                            useLanguage(tts, locale)
                            if (TextUtils.equals(TtsPrefs.getEngineName(), SAMSUNG)) {
                                TtsPrefs.putBooleanPref(TtsPrefs.getPreferences(), "tts_data_not_install", false)
                            }
                        } else {
                            if (isAvailable(tts.isLanguageAvailable(Locale.ENGLISH))) {
                                useLanguage(tts, Locale.ENGLISH)
                            } else {
                                manager.release()
                            }
                            if (TextUtils.equals(TtsPrefs.getEngineName(), SAMSUNG)) {
                                TtsPrefs.putBooleanPref(TtsPrefs.getPreferences(), "tts_data_not_install", true)
                            }
                        }
                    }
                    Log.v("TTSInit", "TTSInit End time=" + System.currentTimeMillis())
                }
                if (TextUtils.equals(TtsPrefs.getEngineName(), GOOGLE)) {
                    val features = manager.tts?.voice?.features
                    if (features != null) {
                        val missing = features.any { it != null && it.contains("notInstalled") }
                        TtsPrefs.putBooleanPref(TtsPrefs.getPreferences(), "tts_data_not_install", missing)
                    }
                }
            } catch (e: Exception) {
                e.message
            }
        } else {
            try {
                manager.release()
                if (manager.retryCount < 1) {
                    manager.getActivity()?.let {
                        manager.checkTtsData(it, TtsPrefs.getEngineName(), manager.initializing, false)
                    }
                    manager.initTts()
                    manager.retryCount++
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        manager.getActivity()?.runOnUiThread {
            if (!manager.initializing) manager.engineWatcher?.stopped = true
            manager.dataHelper?.onReady()
        }
    }

    private fun useLanguage(tts: TextToSpeech, locale: Locale) {
        tts.setLanguage(locale)
        tts.setSpeechRate(0.9f)
        tts.setPitch(1.0f)
        TtsPrefs.putBooleanPref(TtsPrefs.getPreferences(), "tts_can_use", true)
    }

    private fun isAvailable(code: Int) =
        code == TextToSpeech.LANG_AVAILABLE || code == TextToSpeech.LANG_COUNTRY_AVAILABLE ||
            code == TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE

    companion object {
        const val GOOGLE = "com.google.android.tts"
        const val SAMSUNG = "com.samsung.SMT"
    }
}

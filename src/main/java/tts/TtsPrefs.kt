/*
 * Keeps the voice settings in the private "tts_sp" preferences of AdsInitializer.ttsContext. Reads
 * go through getPreferences, and every write here uses commit while holding the object's monitor,
 * so the value is stored when the call returns. putBoolean and putString only forward to the
 * put*Pref methods.
 */
package tts

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

internal object TtsPrefs {
    @JvmField val instance = this

    @Synchronized
    fun getPreferences(): SharedPreferences? {
        return AdsInitializer.ttsContext.getSharedPreferences("tts_sp", Context.MODE_PRIVATE)
    }

    /**
     * A missing preferences object or key yields an empty name, which callers treat as no engine
     * chosen.
     */
    fun getEngineName(): String = getPreferences()?.getString("tts_engine_name", "") ?: ""

    fun setEngineLabel(value: String) {
        putStringPref(AdsInitializer.ttsContext.getSharedPreferences("tts_sp", Context.MODE_PRIVATE), "tts_engine_label", value)
    }

    @SuppressLint("ApplySharedPref")
    @Synchronized
    fun putBooleanPref(preferences: SharedPreferences?, key: String, value: Boolean) {
        // commit runs on the calling thread, and a null preferences object makes this a no-op.
        preferences?.edit()?.putBoolean(key, value)?.commit()
    }

    @SuppressLint("ApplySharedPref")
    @Synchronized
    fun putStringPref(preferences: SharedPreferences?, key: String, value: String?) {
        preferences?.edit()?.putString(key, value)?.commit()
    }

    /** The voice settings ("tts_sp"), as the main screen's voice check names them. */
    fun prefs(): SharedPreferences? = getPreferences()

    fun putBoolean(preferences: SharedPreferences?, key: String, value: Boolean) = putBooleanPref(preferences, key, value)

    fun putString(preferences: SharedPreferences?, key: String, value: String?) = putStringPref(preferences, key, value)
}

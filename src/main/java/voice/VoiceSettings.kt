package voice

import android.content.Context
import appcontext.AppContextHolder

/** The coach voice the user picked, kept in the "voice_settings" preferences (0: no voice engine, 1: the phone's TTS). */
object VoiceSettings {
    private fun prefs() = AppContextHolder.getContext().getSharedPreferences("voice_settings", Context.MODE_PRIVATE)

    @JvmStatic
    var voiceType: Int
        get() = prefs().getInt("voice_type", 1)
        set(value) = prefs().edit().putInt("voice_type", value).apply()

    /** The coach voice is switched on. */
    @JvmStatic
    var voiceOn: Boolean
        get() = prefs().getBoolean("voice_on", true)
        set(value) = prefs().edit().putBoolean("voice_on", value).apply()
}

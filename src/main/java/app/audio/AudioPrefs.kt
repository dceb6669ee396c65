/*
 * Stores audio settings in the private "audio_sp" preferences file. The base-zip flag is read, set
 * and cleared under one key built from SoundConfig.languageCode, so each language has its own
 * flag.
 */
package app.audio

import android.content.Context
import android.content.SharedPreferences
import app.helpers.SoundConfig
import appcontext.AppContextHolder

object AudioPrefs {
    fun getAudioPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences("audio_sp", Context.MODE_PRIVATE)

    /**
     * The flag stays false until markBaseZipOk runs for the current language code.
     */
    fun isBaseZipOk(context: Context): Boolean {
        return getAudioPrefs(context).getBoolean(
            "audio_data_woman_${SoundConfig.languageCode}_base_zip_ok",
            false
        )
    }

    fun clearBaseZipOk(context: Context) {
        getAudioPrefs(context).edit()
            .putBoolean("audio_data_woman_${SoundConfig.languageCode}_base_zip_ok", false).apply()
    }

    fun markBaseZipOk(context: Context) {
        getAudioPrefs(context).edit()
            .putBoolean("audio_data_woman_${SoundConfig.languageCode}_base_zip_ok", true).apply()
    }

    /**
     * This is read once, when the object is first used, so later writes to "audio_play_rate" are
     * not seen in this process. The default is 1.0.
     */
    val audioPlayRate: Float =
        getAudioPrefs(AppContextHolder.getAppContext()).getFloat("audio_play_rate", 1.0f)
}

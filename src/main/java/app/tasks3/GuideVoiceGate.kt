package app.tasks3

import android.content.Context
import android.os.Environment
import android.os.StatFs
import app.ui7.CommonUtils
import com.bumptech.glide.c_2
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * WorkoutGate.canUseFeature's role (the guide result's voice-pack step): the recorded coach voice may be fetched when
 * the app's language has one (remote-config filter, else WorkoutGate's default filter), storage has room for it, and
 * it is switched on or the recorded-voice mode is picked. WorkoutGate itself waits on the workout player.
 */
object GuideVoiceGate {

    /** WorkoutGate.jsonConfig: the default language filter (which languages have a recorded voice). */
    val jsonConfig: String get() = defaultFilter

    private val defaultFilter: String by lazy {
        val json = JSONObject()
        repeat(10) { json.put(c_2.o("", ""), 1) }
        json.toString()
    }

    private var languageFlag = -1

    fun canUseFeature(context: Context): Boolean =
        isVoiceAvailable(context) && (SettingsStore.enabled || StartupVoiceGate.isBlocked())

    fun isLanguageSupported(context: Context): Boolean {
        if (languageFlag == -1) {
            val filter = CommonUtils.getConfigStringOr(c_2.o("", ""), defaultFilter)
            try {
                val locale = context.resources.configuration.locale
                var language = locale.language.lowercase(Locale.ROOT)
                if (language == c_2.o("", "")) language = language + '_' + locale.country.uppercase(Locale.ROOT)
                languageFlag = if (JSONObject(filter).optInt(language) != 0) 1 else 0
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return languageFlag == 1
    }

    /** WorkoutGate.applyDigParams: picks the recorded-voice mode ("dig", 2) or text-to-speech (1). */
    fun applyDigParams(enableDig: Boolean) {
        StartupVoiceGate.digPreference = if (enableDig) 2 else 1
    }

    /** Free space needed in MB grows with the storage's total size in GB (as WorkoutVoiceUtils.isVoiceAvailable). */
    private fun isVoiceAvailable(context: Context): Boolean {
        if (!isLanguageSupported(context)) return false
        val stat = StatFs(Environment.getDataDirectory().path)
        val availableMb = stat.blockSizeLong * stat.availableBlocksLong / (1024 * 1024.0f)
        val totalGb = stat.blockSizeLong * stat.blockCountLong / (1024 * 1024 * 1024.0f)
        return availableMb > (if (totalGb <= 1) 30 else if (totalGb <= 32) 100 else 200)
    }
}

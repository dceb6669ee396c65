/*
 * Decides whether voice workout features may be used by combining voice availability from
 * WorkoutVoiceUtils with SettingsStore.enabled and DigSettings.preference, where preference 2 is
 * limited mode. applyDigParams writes SettingsStore.sound and that preference together, and the
 * voice switch is read and written through VoiceSettings. On first access the object builds
 * jsonConfig from ten put calls, each with value 1.
 */
package app.tasks3

import android.content.Context
import com.bumptech.glide.c_2
import org.json.JSONException
import org.json.JSONObject
import voice.VoiceSettings
import voicedir.VoiceFiles
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity

object WorkoutGate {
    var jsonConfig: String = "";

    // 默认配置 JSON
    init {
        val jsonObject = JSONObject();
        try {
            jsonObject.put(c_2.o("", ""), 1);
            jsonObject.put(c_2.o("", ""), 1);
            jsonObject.put(c_2.o("", ""), 1);
            jsonObject.put(c_2.o("", ""), 1);
            jsonObject.put(c_2.o("", ""), 1);
            jsonObject.put(c_2.o("", ""), 1);
            jsonObject.put(c_2.o("", ""), 1);
            jsonObject.put(c_2.o("", ""), 1);
            jsonObject.put(c_2.o("", ""), 1);
            jsonObject.put(c_2.o("", ""), 1);
            jsonConfig = jsonObject.toString();
        } catch (e1: JSONException) {
            e1.printStackTrace();
        }
    }

    fun canStartWorkout(host: DoActionActivity, checkHighQuality: Boolean): Boolean {
        // Example: voice available, SettingsStore.enabled true and preference at its default 1, so
        // neither branch holds and the result is false.
        return WorkoutVoiceUtils.isVoiceAvailable(host, checkHighQuality) && (isLimited() || (SettingsStore.enabled && DigSettings.preference == 0));
    }

    fun isLimited(): Boolean {
        return DigSettings.preference == 2;
    }

    /** The main screen's start-up name for [isLimited]: the recorded voice replaces text-to-speech. */
    fun isBlocked(): Boolean = isLimited()

    fun canUseFeature(context: Context): Boolean {
        // Unlike canStartWorkout, preference 0 is not needed when SettingsStore.enabled is true.
        return WorkoutVoiceUtils.isVoiceAvailable(context, true) && (SettingsStore.enabled || isLimited());

    }

    /** 保存 Dig 参数并更新偏好 */
    fun applyDigParams(enableDig: Boolean) {
        val sound = if (enableDig) {
            c_2.o("", "")
        } else {
            c_2.o("", "")
        }
        SettingsStore.sound = sound
        DigSettings.preference = if (enableDig) 2 else 1
    }

    /** Whether the player speaks: the coach-voice switch, and with [needFiles] also the downloaded voice files. */
    fun isVoiceOn(context: Context, needFiles: Boolean): Boolean =
        VoiceSettings.voiceOn && (!needFiles || VoiceFiles.isAvailable(context))

    fun setVoiceOn(on: Boolean) {
        VoiceSettings.voiceOn = on
    }
}

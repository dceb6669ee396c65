package voice

import android.content.Context
import voicedir.VoiceFiles

/**
 * Whether the player speaks: the coach-voice switch, and with [needFiles] also the downloaded voice files
 * (the voice roles of app.tasks3.WorkoutGate that the player reads).
 */
object VoiceGate {
    @JvmStatic
    fun isVoiceOn(context: Context, needFiles: Boolean): Boolean =
        VoiceSettings.voiceOn && (!needFiles || VoiceFiles.isAvailable(context))

    @JvmStatic
    fun setVoiceOn(on: Boolean) {
        VoiceSettings.voiceOn = on
    }
}

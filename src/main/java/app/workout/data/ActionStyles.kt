package app.workout.data

import voice.VoiceSettings

/** Whether the player's count-down and coach sounds are on (the coach-voice switch). */
object ActionStyles {
    @JvmStatic
    fun isSoundEnabled(): Boolean = VoiceSettings.voiceOn
}

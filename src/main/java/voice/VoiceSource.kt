package voice

/** What a voice-file download is for: the exercises of a running workout, or the workout list before it. */
enum class VoiceSource { ACTION, LIST }

package voicetask

/** The voice files one workout needs: its exercise names and coach tips. */
class VoiceTask(val workoutId: Long, val names: List<String?>, val tips: List<String>)

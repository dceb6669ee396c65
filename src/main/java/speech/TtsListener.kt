package speech

/** Who hears that a workout's spoken prompt starts and ends (the player's speaker). */
interface TtsListener

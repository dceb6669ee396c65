package app.tts

/**
 * A timed track of cues (subtitle-like): its event times and the cues shown at a time.
 */
interface CueTrack {
    /** Index of the first event after [timeUs], -1 if none. */
    fun nextEventIndex(timeUs: Long): Int

    fun eventCount(): Int

    fun eventTime(index: Int): Long

    fun cuesAt(timeUs: Long): List<*>
}

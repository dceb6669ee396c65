package config

/** The bounds of the workout timings the sound settings screen steps in 5 s: count-down and rest between exercises. */
object CountRanges {
    /** Count-down before each exercise, in seconds. */
    val COUNT_DOWN_RANGE: IntRange = 10..60

    /** Rest between exercises, in seconds. */
    val INTERVAL_RANGE: IntRange = 5..180
}

package values

/** Maps a long value (a time, an id) to the value the caller stores. */
interface ValueMapper {
    fun passThrough(value: Long): Long
}

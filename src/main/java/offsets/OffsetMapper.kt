package offsets

/** Maps a cursor index across text that got characters inserted (forward) and back. */
interface OffsetMapper {
    fun nextIndex(x: Int): Int
    fun previousIndex(x: Int): Int
}

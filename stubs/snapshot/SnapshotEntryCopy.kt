// Stand-in for the PointerInputChange that Compose's pointer-input event producer makes (its constructor is internal
// to the served compose-ui): a pointer's present and previous state.
package snapshot

class SnapshotEntryCopy(
    val id: Long,
    val uptime: Long,
    val position: Long,
    val down: Boolean,
    val pressure: Float,
    val previousUptime: Long,
    val previousPosition: Long,
    val previousDown: Boolean,
    val type: Int,
    val historical: List<Any?>,
    val scrollDelta: Long,
    val originalPosition: Long,
)

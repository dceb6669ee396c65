// Stand-in for Compose's PointerInputEventData (internal to the served compose-ui): one pointer's data in an input
// event, positions packed as Offset bits.
package snapshot

class SnapshotEntry(
    val id: Long,
    val uptime: Long,
    val position: Long,
    val screenPosition: Long,
    val down: Boolean,
    val pressure: Float,
    val type: Int,
    val historical: List<Any?> = emptyList(),
    val scrollDelta: Long = 0L,
    val originalPosition: Long = position,
)

// Stand-in for Compose's PointerInputData (private in the served compose-ui): a pointer's time, position and state at
// its last event.
package snapshot

class SnapshotValue(val uptime: Long, val position: Long, val down: Boolean)

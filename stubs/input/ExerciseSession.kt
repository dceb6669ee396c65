// Stand-in for Compose's PointerInputEvent (internal to the served compose-ui): the pointers' data of one input event.
package input

import snapshot.SnapshotEntry

class ExerciseSession(val uptime: Long, val changes: ArrayList<SnapshotEntry>)

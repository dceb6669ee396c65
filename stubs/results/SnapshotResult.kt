// Stand-in for Compose's InternalPointerEvent (internal to the served compose-ui): the changes made from one input
// event, by pointer id, with the event.
package results

import collection.SnapshotList
import input.ExerciseSession

class SnapshotResult(val changes: SnapshotList, val event: ExerciseSession)

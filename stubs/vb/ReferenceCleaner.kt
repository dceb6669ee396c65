// Stand-in for Glide's active resources (com.bumptech.glide.load.engine.ActiveResources, package private): the queue
// its weak references to resources in use are enqueued on once collected; cleanUp notes the collected one's key
// (app.task.TaskDispatcher kind 25 is its cleanup thread).
package vb

import yd.ReferenceEntry
import java.lang.ref.ReferenceQueue

class ReferenceCleaner {
    @JvmField val referenceQueue = ReferenceQueue<Any>()
    /** Keys of the collected resources, in the order they were cleaned up. */
    @JvmField val released = ArrayList<Any>()

    @Synchronized
    fun cleanUp(entry: ReferenceEntry) {
        released.add(entry.key)
    }
}

package app.reminder2

import java.util.concurrent.ConcurrentLinkedQueue

/** Runnables put aside to be run later, in the order they were queued. */
object PendingRunnables {
    @JvmField
    val queue: ConcurrentLinkedQueue<Runnable> = ConcurrentLinkedQueue()
}

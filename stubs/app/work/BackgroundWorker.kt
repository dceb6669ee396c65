package app.work

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/** Stands for the crash reporter's background worker (not served): runs tasks one after another. */
class BackgroundWorker(private val executor: ExecutorService = Executors.newSingleThreadExecutor()) {
    fun submit(task: Runnable): Future<*> = executor.submit(task)
}

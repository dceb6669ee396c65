/*
 * Wraps UserDataSync.doWork(true) as a suspend call and returns its untyped result unchanged.
 */
package app.sync.backup

class SyncWorkJob(
    private val worker: UserDataSync
) {

    suspend fun run(): Any? {
        return worker.doWork(true)
    }

}

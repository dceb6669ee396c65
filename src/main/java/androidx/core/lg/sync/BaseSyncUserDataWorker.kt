package androidx.core.lg.sync

import android.content.Context

/** The base of the backup workers: the context they read and write the user's files in, and the work they do. */
abstract class BaseSyncUserDataWorker {
    lateinit var context: Context

    /** Runs one sync; [isForce] merges over a remote copy of another generation instead of stopping at the conflict. */
    abstract suspend fun doWork(isForce: Boolean): Any?
}

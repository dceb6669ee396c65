// Stands in for Firebase Cloud Storage (not served here): an upload or download; the stand-in copies the file at once,
// so the task has ended (with its snapshot, or the failure) by the time it is handed out.
package com.google.firebase.storage

abstract class StorageTask<R : StorageTask.SnapshotBase>(val snapshot: R, error: Exception?) : DoneTask<R>(snapshot, error) {
    open class SnapshotBase(val storage: StorageReference, val metadata: StorageMetadata?) {
        /** The copy is whole once the task is handed out: all of the object's bytes have moved. */
        val bytesTransferred: Long get() = metadata?.sizeBytes ?: 0L
        val totalByteCount: Long get() = metadata?.sizeBytes ?: 0L
    }

    fun addOnProgressListener(listener: OnProgressListener<in R>): StorageTask<R> {
        if (isSuccessful) listener.onProgress(snapshot)
        return this
    }

    /** Nothing is left to stop: the copy has already run. */
    fun cancel(): Boolean = false
}

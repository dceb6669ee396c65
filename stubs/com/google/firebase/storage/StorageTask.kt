// Stands in for Firebase Cloud Storage (not served here): an upload or download; the stand-in copies the file at once,
// so the task has ended (with its snapshot) by the time it is handed out.
package com.google.firebase.storage

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task

abstract class StorageTask<R : StorageTask.SnapshotBase>(val snapshot: R) : Task<R>() {
    open class SnapshotBase(val storage: StorageReference, val metadata: StorageMetadata?)

    fun addOnProgressListener(listener: OnProgressListener<in R>): StorageTask<R> {
        if (isSuccessful) listener.onProgress(snapshot)
        return this
    }

    override fun addOnSuccessListener(listener: OnSuccessListener<in R>): StorageTask<R> {
        super.addOnSuccessListener(listener)
        return this
    }

    override fun addOnFailureListener(listener: OnFailureListener): StorageTask<R> {
        super.addOnFailureListener(listener)
        return this
    }

    /** Nothing is left to stop: the copy has already run. */
    fun cancel(): Boolean = false
}

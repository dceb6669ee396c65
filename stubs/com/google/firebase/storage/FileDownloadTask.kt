// Stands in for Firebase Cloud Storage (not served here): a download of an object into a local file.
package com.google.firebase.storage

class FileDownloadTask(snapshot: TaskSnapshot, error: Exception?) : StorageTask<FileDownloadTask.TaskSnapshot>(snapshot, error) {
    class TaskSnapshot(storage: StorageReference, metadata: StorageMetadata?) : SnapshotBase(storage, metadata)
}

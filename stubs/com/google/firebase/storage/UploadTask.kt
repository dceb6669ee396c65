// Stands in for Firebase Cloud Storage (not served here): an upload of a local file to an object.
package com.google.firebase.storage

class UploadTask(snapshot: TaskSnapshot, error: Exception?) : StorageTask<UploadTask.TaskSnapshot>(snapshot, error) {
    class TaskSnapshot(storage: StorageReference, metadata: StorageMetadata?) : SnapshotBase(storage, metadata)
}

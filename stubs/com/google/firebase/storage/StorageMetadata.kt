// Stands in for Firebase Cloud Storage (not served here): an object's metadata. The generation changes on every upload.
package com.google.firebase.storage

class StorageMetadata(val name: String?, val generation: String?, val sizeBytes: Long)

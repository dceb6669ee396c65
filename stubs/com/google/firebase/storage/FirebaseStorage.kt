// Stands in for Firebase Cloud Storage (not served here): the "bucket" is a folder on this machine
// ([rootDir]), so uploads, downloads, metadata and deletes really keep and return the files.
package com.google.firebase.storage

import java.io.File

class FirebaseStorage private constructor() {
    /** The bucket's root. */
    val reference: StorageReference get() = StorageReference(this, "")

    internal fun fileOf(path: String): File = File(rootDir, path)

    companion object {
        private val instance = FirebaseStorage()

        /** Where the bucket's objects are kept on this machine. */
        @JvmStatic
        var rootDir: File = File(System.getProperty("java.io.tmpdir"), "firebase-storage-standin")

        @JvmStatic
        fun getInstance(): FirebaseStorage = instance
    }
}

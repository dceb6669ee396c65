// Stands in for Firebase Cloud Storage (not served here): a failed storage call with the SDK's error code.
package com.google.firebase.storage

class StorageException(val errorCode: Int, message: String) : Exception(message) {
    companion object {
        const val ERROR_OBJECT_NOT_FOUND = -13010
    }
}

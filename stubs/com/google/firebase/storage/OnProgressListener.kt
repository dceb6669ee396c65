// Stands in for Firebase Cloud Storage (not served here): progress of an upload or download.
package com.google.firebase.storage

fun interface OnProgressListener<T> {
    fun onProgress(snapshot: T)
}

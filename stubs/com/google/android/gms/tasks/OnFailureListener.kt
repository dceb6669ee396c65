// Stands in for Google Play services Tasks (not served here): the failure callback of a Task.
package com.google.android.gms.tasks

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}

// Stands in for Google Play services Tasks (not served here): the success callback of a Task.
package com.google.android.gms.tasks

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

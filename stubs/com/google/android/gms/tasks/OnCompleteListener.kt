// Stands in for Google Play services Tasks (not served here): the callback run once a Task has ended either way.
package com.google.android.gms.tasks

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

// Stand-in for Google Play services Tasks' OnCompleteListener (see Task.kt).
package com.google.android.gms.tasks

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

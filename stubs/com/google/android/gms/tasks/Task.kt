// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks, not served here): a task that
// is already finished, with a result or a failure; listeners added to it are called at once.
package com.google.android.gms.tasks

class Task<T> private constructor(private val value: T?, val exception: Exception?) {
    val isSuccessful: Boolean get() = exception == null
    val isComplete: Boolean get() = true

    val result: T? get() = if (exception != null) throw RuntimeException(exception) else value

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        listener.onComplete(this)
        return this
    }

    companion object {
        @JvmStatic
        fun <T> forResult(value: T): Task<T> = Task(value, null)

        @JvmStatic
        fun <T> forException(e: Exception): Task<T> = Task(null, e)
    }
}

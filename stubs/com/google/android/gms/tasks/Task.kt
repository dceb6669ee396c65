// Stands in for Google Play services Tasks (not served here): a piece of work that ends with a result or an
// exception. Listeners added after the end run at once; those added before run when it ends.
package com.google.android.gms.tasks

open class Task<T> {
    private var done = false
    private var value: T? = null
    private var error: Exception? = null
    private val successListeners = ArrayList<OnSuccessListener<in T>>()
    private val failureListeners = ArrayList<OnFailureListener>()
    private val completeListeners = ArrayList<OnCompleteListener<T>>()

    val isComplete: Boolean get() = done
    val isSuccessful: Boolean get() = done && error == null
    val exception: Exception? get() = error

    /** The result; throws the failure's exception (as the SDK's RuntimeExecutionException does) if it failed. */
    @Suppress("UNCHECKED_CAST")
    val result: T
        get() {
            check(done) { "Task is not yet complete" }
            error?.let { throw RuntimeException(it) }
            return value as T
        }

    /** Ends the task with [result]. */
    fun setResult(result: T) {
        if (done) return
        value = result
        done = true
        successListeners.forEach { it.onSuccess(result) }
        completeListeners.forEach { it.onComplete(this) }
    }

    /** Ends the task with [e]. */
    fun setException(e: Exception) {
        if (done) return
        error = e
        done = true
        failureListeners.forEach { it.onFailure(e) }
        completeListeners.forEach { it.onComplete(this) }
    }

    open fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> {
        if (!done) successListeners.add(listener) else if (error == null) listener.onSuccess(result)
        return this
    }

    open fun addOnFailureListener(listener: OnFailureListener): Task<T> {
        if (!done) failureListeners.add(listener) else error?.let { listener.onFailure(it) }
        return this
    }

    open fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        if (!done) completeListeners.add(listener) else listener.onComplete(this)
        return this
    }
}

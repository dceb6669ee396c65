/*
 * Forwards a task failure by type: 0 fails a TaskCompletionSource with the same exception, and any
 * other type logs the exception and reports a null result to an UpdateCheckCallback.
 */
package com.google.firebase.storage

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.TaskCompletionSource
import update.AppLifecycleState
import update.UpdateCheckCallback

/** Dispatcher for Task.addOnFailureListener → setException / UpdateCheckCallback. */
public class k_2(
    val target: Any?,
    val type: Int,
) : OnFailureListener {
    @Suppress("UNCHECKED_CAST")
    public override fun onFailure(
        exception: Exception,
    ) {
        when (type) {
            0 -> (target as TaskCompletionSource<Any?>).setException(exception)
            else -> {
                val callback = target as UpdateCheckCallback
                AppLifecycleState.log("check update fail: $exception")
                // The callback receives null, not the exception, so it cannot tell a failure apart
                // from an empty result.
                callback.onResult(null)
            }
        }
    }
}

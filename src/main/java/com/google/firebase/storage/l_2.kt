/*
 * On cancellation, type 0 cancels a CancellationTokenSource, which cancels work bound to its
 * token, while any other type reports null to an UpdateCheckCallback.
 */
package com.google.firebase.storage

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCanceledListener
import update.UpdateCheckCallback

/** Dispatcher for Task.addOnCanceledListener → CancellationTokenSource.cancel / UpdateCheckCallback. */
public class l_2(
    val target: Any?,
    val type: Int,
) : OnCanceledListener {
    public override fun onCanceled() {
        when (type) {
            0 -> (target as CancellationTokenSource).cancel()
            else -> (target as UpdateCheckCallback).onResult(null)
        }
    }
}

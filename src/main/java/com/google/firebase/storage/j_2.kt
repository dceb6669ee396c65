/*
 * Routes a task's success result by type. Type 0 completes a TaskCompletionSource, type 1 passes
 * the target as f1_2 together with the result to g1_2.a, and type 3 passes a CancellableCallback
 * and the result to a CredentialProviderPlayServicesImpl method. Every other type invokes the
 * target as a one-argument function.
 */
package com.google.firebase.storage

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.inmobi.media.f1_2
import com.inmobi.media.g1_2
import app.credentials.CancellableCallback

/** Success listener for tasks; [type] selects what the result is handed to. */
public class j_2(
    val target: Any?,
    val type: Int,
) : OnSuccessListener<Any?> {
    @Suppress("UNCHECKED_CAST")
    public override fun onSuccess(
        result: Any?,
    ) {
        // The target is cast without checks, so a target that does not match its type fails with
        // ClassCastException only when a result arrives.
        when (type) {
            0 -> (target as TaskCompletionSource<Any?>).setResult(result)
            1 -> g1_2.a(target as f1_2?, result)
            2 -> (target as Function1<Any?, Unit>).invoke(result)
            3 -> CredentialProviderPlayServicesImpl.`$r8$lambda$KkkjfkO_ppPgKkxx_IfBnKmqAeg`(target as CancellableCallback?, result)
            4 -> (target as Function1<Any?, Unit>).invoke(result)
            5 -> (target as Function1<Any?, Unit>).invoke(result)
            6 -> (target as Function1<Any?, Unit>).invoke(result)
            else -> (target as Function1<Any?, Unit>).invoke(result)
        }
    }
}

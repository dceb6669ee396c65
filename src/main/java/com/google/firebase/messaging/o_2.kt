package com.google.firebase.messaging

import ads.AbstractAd
import android.content.Context
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import vn.NotificationScheduler

/**
 * Paid-event listener of a loaded ad (app code under an obfuscated name): reports the ad's revenue through its
 * manager with the ad unit and the format that [kind] names (5 banner, 6 interstitial, 9 app open).
 */
class o_2(val owner: AbstractAd, val context: Context, val ad: Any, val kind: Int) : OnPaidEventListener {
    override fun onPaidEvent(value: AdValue) {
        val format = when (kind) {
            5 -> "BANNER"
            6 -> "INTERSTITIAL"
            9 -> "APP_OPEN"
            else -> "NATIVE"
        }
        owner.reportPaidEvent(context, value, owner.getAdUnitId(context), null, format)
    }

    companion object {
        /**
         * Kind 12, the remote-config stream's start (app.task.TaskDispatcher kind 14): once its connection and install
         * token tasks are done, the stream starts from the connection if both succeeded, else fails with the first
         * error.
         */
        operator fun invoke(scheduler: NotificationScheduler, connection: Task<*>, token: Task<*>, kind: Int) =
            Continuation<List<Task<*>>, Task<Any?>> {
                when {
                    !connection.isSuccessful -> Tasks.forException(connection.exception ?: IllegalStateException("No connection"))
                    !token.isSuccessful -> Tasks.forException(token.exception ?: IllegalStateException("No install token"))
                    else -> Tasks.forResult(connection.result)
                }
            }
    }
}

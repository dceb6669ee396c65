/*
 * Handles task completion in one of two ways, chosen by type. Type 0 applies a Continuation to the
 * captured storage task and settles a TaskCompletionSource with its result or exception. Other
 * types finish a Google sign-in: a failed task or a missing user is reported as an AuthException
 * to the optional AppLogger in holder.secondary. On success, the photo URL and platform are saved
 * to SyncStatusStore preferences. If a logger is present, a success event is then logged, the
 * progress dialog is dismissed and pending sign-in state in AuthUtils is cleared.
 */
package com.google.firebase.storage

import account.ProviderProfile
import android.app.Activity
import auth.AuthException
import auth.credential.AuthUtils
import auth.credential.SyncStatusStore
import com.bumptech.glide.c_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.FirebaseAuth
import listener.AppLogger
import session.SignedInUser
import app.zallavio.support.TaggedHolder
import tracking.EventTracker
import util.Interpolators

/**
 * Combined dispatcher for task completion listeners.
 * - type 0: runs a continuation on the storage task and settles a TaskCompletionSource.
 * - other: finishes a Google sign-in through Firebase Auth.
 *   Captures: target = FirebaseAuth instance, owner = TaggedHolder holding the login listener.
 */
public class m_2(
    val target: Any?,
    val owner: Any?,
    val source: Any?,
    val type: Int,
) : OnCompleteListener<Any?> {
    @Suppress("UNCHECKED_CAST")
    public override fun onComplete(
        task: Task<Any?>,
    ) {
        when (type) {
            0 -> {
                val continuation = owner as Continuation<Any?, Any?>
                val completionSource = source as TaskCompletionSource<Any?>
                val storageTask = target as q_2<*>
                val result: Any?
                try {
                    // The continuation receives the captured storage task, not the task passed to
                    // onComplete.
                    result = continuation.then(storageTask as Task<Any?>)
                } catch (e: RuntimeExecutionException) {
                    // Unwraps the exception so the source fails with the real cause; when the
                    // cause is null or not an Exception, the wrapper itself is used.
                    val cause = e.cause
                    if (cause is Exception) {
                        completionSource.setException(cause)
                        return
                    }
                    completionSource.setException(e)
                    return
                } catch (e: Exception) {
                    completionSource.setException(e)
                    return
                }
                // The continuation may already have settled the source, and setting a result on a
                // completed TaskCompletionSource throws, so this check prevents that.
                if (!completionSource.task.isComplete) {
                    completionSource.setResult(result)
                }
            }
            else -> {
                val holder = owner as TaggedHolder
                // err stays empty when the task has no exception, giving just the prefix as the
                // message.
                if (task.isSuccessful.not()) {
                    var err: String? = ""
                    if (task.exception != null) {
                        err = task.exception!!.message
                    }
                    (holder.secondary as AppLogger?)?.onError(AuthException(Interpolators.concat("Auth with GOOGLE failed:", err)))
                } else {
                    // The user is read from FirebaseAuth's current state, not from the task
                    // result.
                    val firebaseUser = (target as FirebaseAuth).currentUser
                    if (firebaseUser == null) {
                        (holder.secondary as AppLogger?)?.onError(AuthException("Auth with GOOGLE user return null"))
                    } else {
                        val signedInUser = firebaseUser as SignedInUser
                        var url1: String = ""
                        // The account photo decides whether any URL is stored. A google.com
                        // provider entry then overrides it, even with an empty string when that
                        // entry has no photo.
                        if (signedInUser.profile.photoUrl() != null) {
                            url1 = signedInUser.profile.photoUrl().toString()
                            // prefer the photo of the Google provider entry
                            for (provider in signedInUser.providers as ArrayList<ProviderProfile>) {
                                if (provider.providerId() == "google.com") {
                                    url1 = provider.photoUrl()?.toString() ?: ""
                                    break
                                }
                            }
                            // Replaces the substring s96-c with s300-c; a URL without it stays
                            // unchanged.
                            url1 = url1.replace("s96-c", "s300-c")
                        }

                        // Each commit writes synchronously and separately, and an empty URL is
                        // stored when there is no photo.
                        SyncStatusStore.preferences.edit().putString("login_user_photo_url", url1).commit()
                        SyncStatusStore.preferences.edit().putString("login_platform_type", "GOOGLE").commit()
                        (holder.secondary as AppLogger?)?.let {
                            val req = AuthUtils.pendingCredentialRequest
                            if (req != null) {
                                com.facebook.appevents.j_2.J().a(c_2.o("", ""), true)
                            }

                            val tracker = AuthUtils.credentialHelper
                            // tracker.primary may be null, in which case a null Activity is
                            // passed.
                            EventTracker.logEvent(tracker?.primary as Activity?, "login_success", "")
                            try {
                                // An exception while dismissing is printed and the flow continues,
                                // but then progressDialog is not cleared.
                                if (AuthUtils.progressDialog?.isShowing ?: false) {
                                    AuthUtils.progressDialog?.dismiss()
                                    AuthUtils.progressDialog = null
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // Clearing the pending request and both helper references leaves no
                            // sign-in state behind in AuthUtils.
                            AuthUtils.pendingCredentialRequest = null
                            val helper = AuthUtils.credentialHelper
                            if (helper != null) {
                                helper.primary = null
                                helper.secondary = null
                            }
                        }
                    }
                }
            }
        }
    }
}

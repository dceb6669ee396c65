/*
 * Turns a failed Firebase Storage task into a resumed coroutine, choosing the resume value from
 * the type code given at construction. Type 0 never resumes with an exception: it always hands
 * back a SyncResult. Types 1 and 3 resume with an empty string or a NetworkException failure. Type
 * 2 and any other value first store SyncStatus(3), then resume with a code-2 SyncResult.
 * FirebaseBackupCallback plays the matching success role on the same continuation, and
 * DeleteUserDataJob registers both with type 0.
 */
package app.sync.backup

import androidx.core.lg.sync.SyncStatus
import app.notify.NetworkException
import auth.credential.SyncStatusStore
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.storage.StorageException
import kotlin.coroutines.Continuation

class BackupFailureListener(
    private val continuation: Continuation<Any?>,
    private val type: Int
) : OnFailureListener {

    override fun onFailure(e: Exception) {
        when (type) {
            0 -> {
                // Any error under type 0 becomes data: code 1 for the -13010 code, code 2 with the
                // exception message for every other storage or non-storage error.
                if (e is StorageException) {
                    // -13010: the object does not exist, so the user data is already gone
                    if (e.errorCode == -13010) {
                        continuation.resumeWith(
                            Result.success(
                                SyncResult(
                                    1,
                                    ""
                                )
                            )
                        )
                    } else {
                        continuation.resumeWith(
                            Result.success(
                                SyncResult(
                                    2,
                                    e.message
                                )
                            )
                        )
                    }
                } else {
                    // Non-storage exceptions take the same code-2 path as storage errors with
                    // other codes.
                    continuation.resumeWith(
                        Result.success(
                            SyncResult(
                                2,
                                e.message
                            )
                        )
                    )
                }
            }

            // Types 1 and 3 have identical bodies; a failure result is rethrown in the awaiting
            // coroutine at its suspension point, and the original exception's message is not
            // carried into the NetworkException.
            1 -> {
                if (e is StorageException) {
                    // The same -13010 code as type 0 resumes as a success with an empty string
                    // rather than an error.
                    if (e.errorCode == -13010) {
                        continuation.resumeWith(
                            Result.success("")
                        )
                    } else {
                        continuation.resumeWith(
                            Result.failure(
                                NetworkException("getFirebaseBackup error")
                            )
                        )
                    }
                } else {
                    continuation.resumeWith(
                        Result.failure(
                            NetworkException("getFirebaseBackup error")
                        )
                    )
                }
            }

            2 -> {
                // The status write happens before resumeWith is called, so it is issued before the
                // waiting coroutine continues.
                SyncStatusStore.setSyncStatus(SyncStatus(3))
                continuation.resumeWith(
                    Result.success(
                        SyncResult(
                            2,
                            e.message
                        )
                    )
                )
            }

            3 -> {
                if (e is StorageException) {
                    if (e.errorCode == -13010) {
                        continuation.resumeWith(
                            Result.success("")
                        )
                    } else {
                        continuation.resumeWith(
                            Result.failure(
                                NetworkException("getFirebaseBackup error")
                            )
                        )
                    }
                } else {
                    continuation.resumeWith(
                        Result.failure(
                            NetworkException("getFirebaseBackup error")
                        )
                    )
                }
            }

            else -> {
                // Any unlisted type behaves exactly like type 2.
                SyncStatusStore.setSyncStatus(
                    SyncStatus(3)
                )
                continuation.resumeWith(
                    Result.success(
                        SyncResult(
                            2,
                            e.message
                        )
                    )
                )
            }
        }

    }
}

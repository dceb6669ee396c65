/*
 * Success-side counterpart to BackupFailureListener, selected by the same integer type and
 * resuming the same continuation. Type 0 resumes with a code-1 SyncResult and ignores the received
 * value. Types 1 and 2 resume with a NetworkException failure whose text embeds the received
 * value. Any other type stores SyncStatus(3) and then resumes with a code-2 SyncResult, using the
 * value cast to String as the message. DeleteUserDataJob passes invoke as a method reference to
 * addOnSuccessListener.
 */
package app.sync.backup

import androidx.core.lg.sync.SyncStatus
import app.notify.NetworkException
import auth.credential.SyncStatusStore
import kotlin.coroutines.Continuation

class FirebaseBackupCallback(
    private val continuation: Continuation<Any?>,
    private val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                continuation.resumeWith(
                    Result.success(
                        SyncResult(
                            1,
                            ""
                        )
                    )
                )
            }

            1 -> {
                continuation.resumeWith(
                    Result.failure(
                        NetworkException("getFirebaseBackup unzip error, ${p1}")
                    )
                )
            }

            2 -> {
                continuation.resumeWith(
                    Result.failure(NetworkException("getRemoteDataFromLocalCache unzip error, ${p1}"))
                )
            }

            else -> {
                // As in BackupFailureListener, the status is stored before the continuation
                // resumes.
                SyncStatusStore.setSyncStatus(
                    SyncStatus(3)
                )
                continuation.resumeWith(
                    Result.success(
                        SyncResult(
                            2,
                            p1 as String
                        )
                    )
                )
            }
        }
    }
}

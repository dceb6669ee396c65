/*
 * Deletes the object at AuthUtils.getUserDataZipPath() in Firebase Storage and suspends until the
 * outcome is known. Every shown path resumes with a SyncResult. Code 1 comes from a successful
 * delete or the -13010 failure. Code 2 carries a message when there is no network, the task fails
 * otherwise, or setup throws.
 */
package app.sync.backup

import android.net.ConnectivityManager
import app.context.AppContextHolder
import auth.credential.AuthUtils
import com.google.firebase.storage.FirebaseStorage
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DeleteUserDataJob {

    suspend fun run(): Any? {
        val context = AppContextHolder.getAppContext()
        return suspendCoroutine { continuation ->
            try {
                // A missing ConnectivityManager, no active network or a disconnected one all count
                // as offline, because `!= true` also treats null as false.
                if (
                    (context.getSystemService("connectivity") as? ConnectivityManager)?.activeNetworkInfo?.isConnected != true
                ) {
                    continuation.resume(
                        SyncResult(
                            2,
                            "no network"
                        )
                    )
                } else {
                    val reference = FirebaseStorage.getInstance().reference.child(
                        AuthUtils.getUserDataZipPath()
                    )
                    // delete() runs asynchronously, so this branch leaves the suspendCoroutine
                    // block without resuming; one of the two listeners resumes it later.
                    val task = reference.delete()
                    val callback = FirebaseBackupCallback(
                        continuation,
                        0
                    )
                    // Both listeners use type 0, so success and failure each produce a SyncResult
                    // rather than an exception.
                    task.addOnSuccessListener(
                        callback::invoke
                    ).addOnFailureListener(
                        BackupFailureListener(continuation, 0)
                    )
                }
            } catch (e: Exception) {
                // Only exceptions thrown while building the request land here; errors reported
                // later by the task go to BackupFailureListener instead.
                e.printStackTrace()
                continuation.resume(
                    SyncResult(
                        2,
                        e.message
                    )
                )
            }
        }
    }

}

/*
 * Syncs a user-data zip archive with Firebase Storage. syncData compares the remote object's
 * generation with the one saved in SyncStatusStore, then either unpacks the cached archive or
 * downloads and unpacks a fresh copy; a non-forced run that finds a different, non-empty remote
 * generation stops with a version conflict. mergeUserData then runs on the IO dispatcher, and its
 * result decides whether to zip and upload the merged files, report success without uploading, or
 * fail. Firebase callbacks are turned into suspend calls with suspendCoroutine.
 */
package androidx.core.lg.sync

import android.net.Uri
import app.sync.backup.BaseSyncWorker
import app.sync.backup.DataVersionConflictException
import app.sync.backup.SyncResult
import auth.credential.AuthUtils
import auth.credential.SyncStatusStore
import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.UploadTask
import app.notify.NetworkException
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import zip.ZipUtils

open class ZipSyncUserDataWorker : BaseSyncWorker() {

    /**
     * Assigned when a download or upload starts and holds the Firebase task for that transfer.
     */
    private var curFileDownloadTask: FileDownloadTask? = null
    private var curFileUploadTask: UploadTask? = null

    /**
     * A failed metadata request or a missing generation resumes with an empty string instead of
     * throwing, so syncData treats it as having no usable remote generation and goes to the
     * download branch.
     */
    private suspend fun getFirebaseGeneration() = suspendCoroutine<String> { continuation ->
        val firebaseReference =
            FirebaseStorage.getInstance().reference.child(AuthUtils.getUserDataZipPath())
        firebaseReference.metadata.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                continuation.resume(task.result?.generation ?: "")
            } else {
                continuation.resume("")
            }
        }
    }

    private suspend fun getRemoteDataFromLocalCache() = suspendCoroutine<String> { continuation ->
        try {
            val outFileDir = AuthUtils.getRemoteDataDir(context)
            val files = outFileDir.listFiles()
            // A non-empty remote-data folder counts as already unpacked, so nothing is extracted;
            // only an empty or unlistable folder triggers unzipping of remote_data.zip.
            if (files != null && files.isNotEmpty()) {
                continuation.resume("")
            } else {
                // Nothing unpacked yet: extract the cached remote archive
                val inputFile = AuthUtils.getUserDataFile(context, "remote_data.zip")
                ZipUtils.unzip(inputFile, outFileDir.absolutePath, {
                    continuation.resume("")
                }, {
                    continuation.resumeWithException(Exception())
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception thrown while setting up is reported as NetworkException, which
            // syncData turns into result code 2.
            continuation.resumeWithException(NetworkException("getRemoteDataFromLocalCache error"))
        }
    }

    private suspend fun getFirebaseBackup(firebaseGeneration: String) =
        suspendCoroutine<String> { continuation ->
            try {
                val firebaseUserDataStorage =
                    FirebaseStorage.getInstance().reference.child(AuthUtils.getUserDataZipPath())
                val localDataFile = AuthUtils.getUserDataFile(context, "remote_data.zip")
                // The download overwrites the same remote_data.zip that the cache path later
                // reads.
                val task = firebaseUserDataStorage.getFile(Uri.fromFile(localDataFile))
                curFileDownloadTask = task
                task.addOnProgressListener { }

                task.addOnSuccessListener {
                    try {
                        val outFileDir = AuthUtils.getRemoteDataDir(context)
                        // Old entries are deleted first so files from an earlier download do not
                        // mix with the new extraction.
                        outFileDir.listFiles()?.forEach { it.deleteRecursively() }
                        ZipUtils.unzip(localDataFile, outFileDir.absolutePath, {
                            continuation.resume("")
                        }, {
                            continuation.resumeWithException(Exception())
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                        continuation.resumeWithException(NetworkException("getFirebaseBackup error"))
                    }
                }
                task.addOnFailureListener {
                    // A failed download resumes with a bare Exception, which syncData turns into
                    // SyncResult code 2 with a null message.
                    continuation.resumeWithException(Exception())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                continuation.resumeWithException(NetworkException("getFirebaseBackup error"))
            }
        }

    private suspend fun pushBackupToFirebase(): SyncResult =
        suspendCoroutine<SyncResult> { continuation ->
            try {
                val inputDir = AuthUtils.getUserDataDir(context, "merged_data_files")
                val outputFile = AuthUtils.getUserDataFile(context, "merged_data.zip")

                // The zip file written here is the one uploaded below.
                ZipUtils.zip(inputDir, outputFile) { }

                val firebaseReference =
                    FirebaseStorage.getInstance().reference.child(AuthUtils.getUserDataZipPath())
                val localDataFile = AuthUtils.getUserDataFile(context, "merged_data.zip")
                val task = firebaseReference.putFile(Uri.fromFile(localDataFile))
                curFileUploadTask = task
                task.addOnProgressListener { }
                // A finished upload gives code 1 and a failed one gives code 2; only the exception
                // path below also sets sync status 3.
                task.addOnSuccessListener {
                    continuation.resume(SyncResult(1, ""))
                }
                task.addOnFailureListener {
                    continuation.resume(SyncResult(2, ""))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                SyncStatusStore.setSyncStatus(SyncStatus(3))
                continuation.resume(SyncResult(2, e.message))
            }
        }

    /**
     * Contract used by syncData: -1 means the merge failed, 0 means nothing to upload, and any
     * other value starts an upload. This default always returns 0.
     */
    @Throws(IOException::class)
    open fun mergeUserData(): Int {
        return 0
    }

    override suspend fun doWork(isForce: Boolean): Any {
        return syncData(isForce)
    }

    open suspend fun syncData(isForce: Boolean): SyncResult {
        val autoMergeConflict = isForce
        val firebaseGeneration = getFirebaseGeneration()

        setWorkProgress(10)
        try {
            val localFirebaseGeneration =
                SyncStatusStore.preferences.getString("sync_remote_generation", "") ?: ""
            // Example: stored "5" and remote "5" uses the local cache. Remote "6" with isForce
            // false throws a conflict. Remote "" always downloads, whatever isForce is.
            if (firebaseGeneration.isNotEmpty() && localFirebaseGeneration == firebaseGeneration) {
                getRemoteDataFromLocalCache()
            } else {
                if (firebaseGeneration.isNotEmpty() && !autoMergeConflict) {
                    throw DataVersionConflictException("data version conflict")
                } else {
                    getFirebaseBackup(firebaseGeneration)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

            // A version conflict returns code 2 with its message but leaves the stored sync status
            // unchanged; every other failure sets status 3.
            if (e !is DataVersionConflictException) {
                SyncStatusStore.setSyncStatus(SyncStatus(3))
            }

            return SyncResult(
                2,
                e.message
            )
        }
        setWorkProgress(60)

        // merge
        val mergeResult = withContext(Dispatchers.IO) {
            mergeUserData()
        }

        if (mergeResult == -1) {
            SyncStatusStore.setSyncStatus(SyncStatus(3))
            return SyncResult(2, "merge data error")
        } else {
            setWorkProgress(65)
            if (mergeResult != 0) {
                // The result of the upload becomes the result of the sync. The progress value is
                // not set to 100 on this branch.
                return pushBackupToFirebase()
            } else {
                setWorkProgress(100)
                val syncedStatus = SyncStatus(2)
                SyncStatusStore.setSyncStatus(syncedStatus)
                // The completion time is read from the same SyncStatus object that was just
                // stored, so the two values agree.
                SyncStatusStore.setLastSyncCompletedTime(syncedStatus.time)
                return SyncResult(1, "")
            }
        }
    }

    suspend fun setWorkProgress(progress: Int) {
    }

}

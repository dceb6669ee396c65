/*
 * Syncs a user's backup file with Firebase Storage. syncData reads the remote object's generation,
 * loads the backup from a local cached copy or by downloading it, lets mergeUserData produce the
 * merged content, and uploads it only when it differs. Each callback-based Firebase call is
 * wrapped in suspendCoroutine so the steps run strictly in sequence. Results are recorded in
 * SyncStatusStore as SyncStatus codes (2 on completion, 3 on errors) and returned as SyncResult:
 * code 1 on success paths, 2 on failure paths.
 */
package androidx.core.lg.sync

import android.net.Uri
import androidx.core.net.toUri
import app.notify.NetworkException
import app.sync.backup.DataVersionConflictException
import app.sync.backup.SyncResult
import app.sync.backup.SyncWorker
import auth.credential.AuthUtils
import auth.credential.SyncStatusStore
import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class FileSyncUserDataWorker : SyncWorker() {
    private var curFileDownloadTask: FileDownloadTask? = null
    private var curFileUploadTask: UploadTask? = null

    /**
     * Hook for subclasses. The base version returns the remote data unchanged, so syncData sees no
     * difference and skips the upload. Returning null ends the sync with "merge data error".
     * Returning an empty string ends it as complete with no upload.
     */
    open fun mergeUserData(
        remoteData: String,
    ): String? {
        val mergedBackupData = remoteData
        return mergedBackupData
    }

    /**
     * Reads the copy written by an earlier download into the same remote_backup.json file. Any
     * read failure surfaces as NetworkException.
     */
    private suspend fun getRemoteDataFromLocalCache() = suspendCoroutine<String> { cont ->
        try{
            val file = AuthUtils.getUserDataFile(context, "remote_backup.json")
            val data = file.readText()
            cont.resume(data)
        }catch (e:Exception){
            e.printStackTrace()
            cont.resumeWithException(NetworkException("getRemoteDataFromLocalCache error"))
        }
    }

    /**
     * Downloads into remote_backup.json, overwriting the cached copy. It resumes with the text
     * only if the downloaded object's generation equals the one passed in. A mismatch is reported
     * as NetworkException, like a failed download.
     */
    private suspend fun getFirebaseBackup(
        generation: String,
    ) = suspendCoroutine<String> { cont ->
        try{
            val storage = FirebaseStorage.getInstance()
            val storageRef = storage.reference
            val storagePathRef: StorageReference =
                storageRef.child(AuthUtils.getRemoteBackupPath())
            val file = AuthUtils.getUserDataFile(context, "remote_backup.json")
            val downloadTask = storagePathRef.getFile(file.toUri())
            curFileDownloadTask = downloadTask
            downloadTask.addOnProgressListener {
            }.addOnSuccessListener {
                val data = file.readText()
                if (it.metadata?.generation.toString() == generation) {
                    cont.resume(data)
                } else {
                    cont.resumeWithException(
                        NetworkException(
                            "getFirebaseBackup#: get remote backup file error, please check network"
                        )
                    )
                }
            }
                .addOnFailureListener {
                    cont.resumeWithException(
                        NetworkException(
                            "getFirebaseBackup#: get remote backup file error, please check network"
                        )
                    )
                }
        }catch (e:Exception){
            e.printStackTrace()
            cont.resumeWithException(NetworkException("getFirebaseBackup error"))
        }
    }

    /**
     * Resumes with the remote object's metadata generation as a string. A failed metadata request
     * resumes with NetworkException.
     */
    private suspend fun getFirebaseGeneration() = suspendCoroutine<String> { cont ->
        val storage = FirebaseStorage.getInstance()
        val storageRef = storage.reference
        val storagePathRef: StorageReference =
            storageRef.child(AuthUtils.getRemoteBackupPath())
        storagePathRef.metadata.addOnCompleteListener {
            if(it.isSuccessful && it.isComplete){
                cont.resume(it.result.generation.toString())
            } else {
                cont.resumeWithException(
                    NetworkException(
                        "getRemoteGeneration#: get remote backup file error, please check network"
                    )
                )
            }
        }

    }

    /**
     * Writes the merged data to merged_backup.json and uploads that file to the same remote path.
     * On success the local file is deleted and the result is code 1. An upload failure throws
     * NetworkException, while a local exception resumes normally with code 2. Both failure paths
     * record status 3.
     */
    private suspend fun pushBackupToFirebase(
        backupData: String,
    ) = suspendCoroutine<SyncResult> { cont ->
        try{
            val file = AuthUtils.getUserDataFile(context, "merged_backup.json")
            file.writeText(backupData)
            val storage = FirebaseStorage.getInstance()
            val ref = storage.reference.child(AuthUtils.getRemoteBackupPath())
            val uploadTask = ref.putFile(Uri.fromFile(file))
            curFileUploadTask = uploadTask
            uploadTask.addOnProgressListener {
            }
                .addOnSuccessListener {
                    curFileUploadTask = null
                    file.delete()
                    cont.resume(SyncResult(1, ""))
                }
                .addOnFailureListener {
                    SyncStatusStore.setSyncStatus(SyncStatus(3))
                    cont.resumeWithException(NetworkException("putFile#: update backup file to firebase error"))
                }
        }catch (e:Exception){
            e.printStackTrace()
            SyncStatusStore.setSyncStatus(SyncStatus(3))
            cont.resume(SyncResult(2, e.message))
        }
    }

    suspend fun setWorkProgress(progress:Int) {
    }

    open suspend fun syncData(force: Boolean) : SyncResult {
        val generation = getFirebaseGeneration()
        setWorkProgress(10)

        // The cached download is reused only when the stored sync_remote_generation equals the
        // current generation. Otherwise the changed remote copy is downloaded only when force is
        // set.
        val localRemoteBackupData = try {
            var data = if(generation.isNotEmpty()) {
                val remoteGeneration = SyncStatusStore.preferences
                    .getString("sync_remote_generation", "") ?: ""
                // the remote file is unchanged, so the cached download can be reused
                if(remoteGeneration == generation) {
                    getRemoteDataFromLocalCache()
                } else {
                    if(generation.isEmpty() || force) {
                        getFirebaseBackup(generation)
                    } else {
                        // Without force, this exception ends the sync with code 2. The catch below
                        // does not record it as status 3.
                        throw DataVersionConflictException("data version conflict")
                    }
                }
            } else {
                // An empty generation skips the cache check and always downloads.
                getFirebaseBackup(generation)
            }
            data
        }catch (e:Exception) {
            e.printStackTrace()
            if(e !is DataVersionConflictException) {
                SyncStatusStore.setSyncStatus(SyncStatus(3))
            }
            return SyncResult(2, e.message)
        }
        setWorkProgress(60)

        // Merging runs on Dispatchers.Default. A null result records status 3 and returns code 2.
        val mergedBackupData = withContext(Dispatchers.Default) {
            mergeUserData(
                    localRemoteBackupData
            )
        } ?: run {
            SyncStatusStore.setSyncStatus(SyncStatus(3))
            return SyncResult(2, "merge data error")
        }
        setWorkProgress(65)
        // An empty merge result counts as a completed sync; it stores status 2 and its timestamp
        // as the last completed time.
        if (mergedBackupData.isEmpty()) {
            val status = SyncStatus(2)
            SyncStatusStore.setSyncStatus(status)
            SyncStatusStore.setLastSyncCompletedTime(status.time)
            return SyncResult(1, "")
        } else{
            // Upload only when merging changed the data. The push result is returned directly, so
            // this path does not set status 2 or the last completed time here.
            if(mergedBackupData != localRemoteBackupData) {
                val pushResult = pushBackupToFirebase(mergedBackupData)
                return pushResult
            } else{
                setWorkProgress(100)
                val status = SyncStatus(2)
                SyncStatusStore.setSyncStatus(status)
                SyncStatusStore.setLastSyncCompletedTime(status.time)
            }
            return SyncResult(1, "")
        }

    }

    /**
     * Entry point from SyncWorker. The force flag decides whether a changed remote copy may be
     * downloaded.
     */
    override suspend fun doWork(force: Boolean): Any? {
        return syncData(force)
    }

}

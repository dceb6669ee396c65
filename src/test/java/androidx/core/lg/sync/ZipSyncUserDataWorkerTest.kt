/*
 * Runs ZipSyncUserDataWorker.syncData against a temporary folder set as FirebaseStorage.rootDir,
 * with a FirebaseAuth user set before each test, so uploaded zips can be read back from disk. Each
 * test seeds a remote zip holding common.json, then calls syncData inside runBlocking, with or
 * without force. The worker subclasses override mergeUserData: one writes the merged file that
 * must be zipped and uploaded, the other reads the unpacked remote file. signOut after each test
 * clears the user that signIn set.
 */
package androidx.core.lg.sync

import android.net.Uri
import app.sync.backup.SyncResult
import auth.credential.AuthUtils
import auth.credential.SyncStatusStore
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Backup of the zipped user data against the cloud store's stand-in (a folder here), signed in through the sign-in stand-in's test call. */
@RunWith(RobolectricTestRunner::class)
class ZipSyncUserDataWorkerTest {
    @get:Rule
    val cloud = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()

    /** The app's merge: writes the merged settings file to upload. */
    private val worker = object : ZipSyncUserDataWorker() {
        override fun mergeUserData(): Int {
            // restTime 30 here, against 10 in the seeded backup, so the uploaded zip shows whether
            // the merged file was sent.
            AuthUtils.getMergedDataFile(context, "common.json").writeText("{\"restTime\":30}")
            return 1
        }
    }

    @Before
    fun signIn() {
        appcontext.AppContextHolder.setContext(app)
        FirebaseStorage.rootDir = cloud.root
        FirebaseAuth.getInstance().setCurrentUserForTest(FirebaseUser("user-1", "Ann", null))
        // The worker is constructed directly here, so its context has to be assigned before any
        // sync call.
        worker.context = app
    }

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /**
     * The same relative path the worker uploads to, resolved inside the temporary folder.
     */
    private fun remoteZip() = File(cloud.root, AuthUtils.getUserDataZipPath())

    @Test
    fun aChangedRemoteBackupStopsAsAConflictUnlessForcedThenTheMergeIsZippedAndUploaded() {
        // another device uploaded a backup
        val seed = cloud.newFile("seed.zip")
        ZipOutputStream(seed.outputStream()).use { it.putNextEntry(ZipEntry("common.json")); it.write("{\"restTime\":10}".toByteArray()) }
        // This upload is the remote change: it is the first generation, and the forced sync below
        // must raise it to 2.
        FirebaseStorage.getInstance().reference.child(AuthUtils.getUserDataZipPath()).putFile(Uri.fromFile(seed))

        val conflict = runBlocking { worker.syncData(false) }
        // Without force, the changed remote gives code 2 with "data version conflict", and the
        // stored sync status must stay 0.
        assertEquals(SyncResult(2, "data version conflict"), conflict)
        assertEquals(0, SyncStatusStore.getSyncStatus().status)

        val forced = runBlocking { worker.syncData(true) }
        assertEquals(SyncResult(1, ""), forced)
        val uploaded = ZipInputStream(remoteZip().inputStream()).use { zip ->
            generateSequence { zip.nextEntry }.associate { it.name to zip.readBytes().decodeToString() }
        }
        assertEquals(mapOf("common.json" to "{\"restTime\":30}"), uploaded)
        // The .generation file beside the zip must read "2": the seed was the first upload, and
        // the forced sync the second.
        assertEquals("2", File(cloud.root, AuthUtils.getUserDataZipPath() + ".generation").readText())
    }

    @Test
    fun aDownloadedBackupIsUnpackedForTheMerge() {
        val seed = cloud.newFile("seed.zip")
        ZipOutputStream(seed.outputStream()).use { it.putNextEntry(ZipEntry("common.json")); it.write("{\"restTime\":10}".toByteArray()) }
        FirebaseStorage.getInstance().reference.child(AuthUtils.getUserDataZipPath()).putFile(Uri.fromFile(seed))
        var remote = ""
        val reader = object : ZipSyncUserDataWorker() {
            override fun mergeUserData(): Int {
                // Reads the remote copy that the worker unpacked before calling mergeUserData; it
                // must still hold the seeded restTime 10.
                remote = AuthUtils.getRemoteDataFile(context, "common.json").readText()
                return 0
            }
        }
        reader.context = app

        // With force, the sync succeeds despite the remote backup and returns 1 with an empty
        // message.
        assertEquals(SyncResult(1, ""), runBlocking { reader.syncData(true) })
        assertEquals("{\"restTime\":10}", remote)
    }
}

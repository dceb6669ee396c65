package app.sync

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.core.lg.sync.SyncStatus
import androidx.room.data.model.Workout
import app.workout8.WorkoutQueries
import app.workout8.openTestHistory
import auth.credential.AuthUtils
import auth.credential.SyncStatusStore
import app.weight2.WeightUtils
import com.google.code.health.UserWeightInfo
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.me.sync.CommonSpData

/** The app's sync (SyncUserData.startSync, as the settings row and the finish page start it) against the cloud store's stand-in (a folder). */
@RunWith(RobolectricTestRunner::class)
class SyncUserDataTest {
    @get:Rule
    val cloud = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        appcontext.AppContextHolder.setContext(app)
        tts.AdsInitializer.context = app
        FirebaseStorage.rootDir = cloud.root
        openTestHistory()
    }

    @After
    fun tearDown() {
        // the sync store keeps the first test application's preferences for the whole run
        SyncStatusStore.setSyncRemoteGeneration("")
        SyncStatusStore.setSyncStatus(SyncStatus())
        FirebaseAuth.getInstance().signOut()
    }

    private fun generation() = File(cloud.root, AuthUtils.getUserDataZipPath() + ".generation").takeIf { it.exists() }?.readText()

    @Test
    fun aSignedInSyncMergesUploadsAndStoresHowItEnded() {
        WorkoutQueries.saveWorkout(Workout(7L, 2, 1_000L, 61_000L, 60, 10, 5, 5, 12.5))
        SyncUserData.startSync(app)
        assertEquals(null, generation()) // signed out: nothing is sent

        FirebaseAuth.getInstance().setCurrentUserForTest(FirebaseUser("user-1", "Ann", null))
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, internet)
        // this device's earlier sync left backup generation 1
        val seed = cloud.newFile("seed.zip")
        ZipOutputStream(seed.outputStream()).use { it.putNextEntry(ZipEntry("old.json")); it.write("{}".toByteArray()) }
        FirebaseStorage.getInstance().reference.child(AuthUtils.getUserDataZipPath()).putFile(Uri.fromFile(seed))
        SyncStatusStore.setSyncRemoteGeneration("1")

        SyncUserData.startSync(app)
        awaitEnd()
        assertEquals("2", generation()) // the merged data went up as the account's new backup
        assertEquals(2, SyncStatusStore.getSyncStatus().status) // the account row shows the sync as done
        assertEquals(listOf(61_000L), WorkoutQueries.getAllWorkouts().map { it.endTime })

        // another device has since sent generation 3: the sync stops at the conflict and the row shows it failed
        FirebaseStorage.getInstance().reference.child(AuthUtils.getUserDataZipPath()).putFile(Uri.fromFile(seed))
        SyncUserData.startSync(app)
        awaitEnd()
        assertEquals(3, SyncStatusStore.getSyncStatus().status)
    }

    @Test
    fun aMergedWeightListMakesItsNewestEntryTheCurrentWeight() {
        CommonSpData().weightInfos = mutableListOf(UserWeightInfo(150.0, 86_400_000L, 5L), UserWeightInfo(140.0, 172_800_000L, 9L))
        assertEquals(140f, WeightUtils.lastInputWeight, 0f)
        assertEquals(9L, WeightUtils.lastInputTime)
    }

    private fun awaitEnd() {
        var waited = 0
        while (SyncStatusStore.getSyncStatus().status == 1 && waited++ < 250) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}

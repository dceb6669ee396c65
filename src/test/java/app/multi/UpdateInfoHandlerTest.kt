/*
 * Checks how the main screen reacts to the app store's update information, using a MainActivity
 * that is built but never started. The update manager is swapped by reflection into the static
 * field named manager on InAppUpdateManager and set back to null after each test so no fake
 * outlives its test. The first test feeds a fake manager's update info straight into the handler
 * and expects the confirmation dialog; the second answers every manager call with one pending
 * task, completes it later and checks that the install path shows no toast.
 */
package app.multi

import appcontext.AppContextHolder
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import android.os.Looper
import com.google.android.gms.tasks.TaskCompletionSource
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import update.InAppUpdateManager
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity

/** The main screen's answer to the store's update info (MultiHandler as an UpdateInfoListener). */
@RunWith(RobolectricTestRunner::class)
class UpdateInfoHandlerTest {
    /**
     * set(null, ...) works only because the field is static; isAccessible lifts the access check
     * so the test can replace the instance.
     */
    private fun setStore(store: AppUpdateManager?) =
        InAppUpdateManager::class.java.getDeclaredField("manager").apply { isAccessible = true }.set(null, store)

    @After
    fun reset() = setStore(null)

    @Test
    fun anOfferedUpdateStartsTheUpdateFlowAndShowsNoTryLaterToast() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val store = FakeAppUpdateManager(activity)
        setStore(store)
        // Makes the fake report an update with available version code 2, which the info read next
        // reflects.
        store.setUpdateAvailable(2)
        // The fake hands back an already completed task, so result can be read at once without
        // waiting.
        val info = store.appUpdateInfo.result
        assertEquals(2, info.updateAvailability()) // UPDATE_AVAILABLE

        MultiHandler(activity as Any, 23).onUpdateInfo(info)

        assertTrue(store.isConfirmationDialogVisible)
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun installingADownloadedUpdateWaitsForTheStoreAndShowsNoFailureToast() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val install = TaskCompletionSource<Void>()
        // A dynamic proxy answers every AppUpdateManager method with the same pending task,
        // whatever the method or its arguments, so the install call gets a task that completes
        // only when the test says so.
        setStore(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppUpdateManager::class.java)) { _, _, _ -> install.task } as AppUpdateManager)

        activity.installDownloadedUpdate()
        install.setResult(null) // the store finishes the install a moment later
        // Listeners added to a Play services task without an executor run on the main thread, so
        // the looper must be idled for the activity's callback to run before the toast check.
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(ShadowToast.getLatestToast())
    }
}

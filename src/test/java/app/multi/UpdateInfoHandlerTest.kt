package app.multi

import appcontext.AppContextHolder
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import update.InAppUpdateManager
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity

/** The main screen's answer to the store's update info (MultiHandler as an UpdateInfoListener). */
@RunWith(RobolectricTestRunner::class)
class UpdateInfoHandlerTest {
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
        store.setUpdateAvailable(2)
        val info = store.appUpdateInfo.result
        assertEquals(2, info.updateAvailability()) // UPDATE_AVAILABLE

        MultiHandler(activity as Any, 23).onUpdateInfo(info)

        assertTrue(store.isConfirmationDialogVisible)
        assertNull(ShadowToast.getLatestToast())
    }
}

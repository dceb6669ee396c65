/*
 * Checks how ReferrerStore keeps the install referrer: the string is saved with a source number, a
 * stored source of 3 is left as it is, and ConfigFlags.sourceOS maps a referrer to a source. setUp
 * clears the stored prefs and editor and sets the status to -1, so each test starts as if nothing
 * had been saved.
 */
package app.referrer

import android.app.Application
import app.common.ConfigFlags
import appcontext.AppContextHolder
import com.android.installreferrer.api.InstallReferrerClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The install referrer is kept with the source it was read as; a final source (3) is not overwritten. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferrerStoreTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        AppContextHolder.setApplication(app)
        ReferrerStore.prefs = null
        ReferrerStore.prefsEditor = null
        // -1 is the value the last test expects to find when nothing was saved.
        ReferrerStore.lastStatus = -1
    }

    @Test
    fun savesReferrerAndItsSource() {
        ReferrerStore.saveReferrer(app, "utm_source=google&utm_medium=cpc&gclid=abc")
        assertEquals("utm_source=google&utm_medium=cpc&gclid=abc", ReferrerStore.referrer)
        // A google cpc referrer carrying a gclid is saved with source 1.
        assertEquals(1, ReferrerStore.lastStatus)
    }

    @Test
    fun finalSourceStays() {
        ReferrerStore.lastStatus = 3
        ReferrerStore.saveReferrer(app, "utm_source=(not%20set)&utm_medium=organic")
        assertEquals(3, ReferrerStore.lastStatus)
        // sourceOS gives 0 for a google-play organic referrer and 2 for a facebook_ads one.
        assertEquals(0, ConfigFlags.sourceOS("utm_source=google-play&utm_medium=organic"))
        assertEquals(2, ConfigFlags.sourceOS("utm_source=facebook_ads&utm_campaign=x"))
    }

    @Test
    fun unconnectedInstallReferrerSavesNothing() {
        // Play's referrer service is not there: reading the referrer fails and the coroutine's failure path runs.
        val client = InstallReferrerClient.newBuilder(app).build()
        runBlocking { InstallReferrerCoroutine(client, app).fetchAndSave() }
        // After the failed read the status is still the -1 set in setUp.
        assertEquals(-1, ReferrerStore.lastStatus)
    }
}

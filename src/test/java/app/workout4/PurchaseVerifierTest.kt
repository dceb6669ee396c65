package app.workout4

import android.app.Application
import android.content.Context
import appcontext.AppContextHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The user group purchase reports carry: from the guide variant the remote config assigns, else by country and language. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseVerifierTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = AppContextHolder.setContext(app)

    private fun group(): Int {
        runBlocking { PurchaseVerifier.instance.syncUserGroup(app) }
        return runBlocking { VerifierPrefs.userGroupPref.first() }
    }

    @Test
    fun guideVariantDecidesTheGroup() {
        app.getSharedPreferences("remote_config_values", Context.MODE_PRIVATE).edit().putString("guide_value", "2").apply()
        assertEquals(1, group())
        assertEquals(1, PurchaseVerifier.userGroup)
    }

    @Test
    fun withoutAVariantAUserOutsideTheListedCountriesIsGroupThree() {
        assertEquals(3, group())
    }

    @Test
    fun oldGroupTwoBecomesOne() {
        runBlocking { VerifierPrefs.userGroupPref.set(2) }
        assertEquals(1, group())
    }
}

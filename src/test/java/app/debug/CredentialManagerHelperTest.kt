/*
 * Covers three paths. A Google ID credential request on a device with no account must throw
 * NoCredentialException, after which clearing the state must complete. The consent-update failure
 * callback must null every stored consent value on the ConsentManager singleton and its cached
 * flag, and must log the error message. The service-based provider lookup must return null when no
 * provider is declared.
 */
package app.debug

import android.app.Application
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.NoCredentialException
import app.logging.AppLogger
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.ump.FormError
import consent.ConsentManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The credential manager of sign-in/sign-out and the splash's consent-failure listener. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CredentialManagerHelperTest {
    /**
     * A getter, so each use reads the current test's application instead of one captured at
     * construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun signInFindsNoAccountAndSignOutClearsTheState() {
        val helper = CredentialManagerHelper(app)
        val request = GetCredentialRequest(listOf(GetGoogleIdOption.Builder().setServerClientId("id").build()))
        runBlocking {
            try {
                // The call must not return normally. fail marks that case, and only
                // NoCredentialException is caught.
                helper.getCredential(app, request)
                fail("a signed-out device has no credential to give")
            } catch (e: NoCredentialException) {
                // signed out
            }
            // Clearing runs after the failed request and must finish without throwing.
            helper.clearCredentialState(ClearCredentialStateRequest())
        }
    }

    @Test
    fun aFailedConsentUpdateIsLoggedAndForgetsTheGatheredConsent() {
        val manager = ConsentManager.getInstance()
        // The four values are filled first, so the null asserts prove the failure cleared them
        // rather than finding them never set.
        manager.consentStatus = "OBTAINED"
        manager.consentPayload = "old"
        manager.consentTimestamp = 5L
        ConsentManager.cachedConsent = true

        // Only the error message is checked, and it must end one of the logged lines.
        CredentialManagerHelper(app, false).onConsentInfoUpdateFailure(FormError(2, "network down"))

        assertNull(manager.consentStatus)
        assertNull(manager.consentPayload)
        assertNull(manager.consentTimestamp)
        assertNull(ConsentManager.cachedConsent)
        assertTrue(AppLogger.getInstance().lines().any { it.endsWith("network down") })
    }

    @Test
    fun withoutAnyProviderInTheManifestTheServiceLookupFindsNone() {
        assertEquals(null, CredentialProviderFactory(app, 5).loadProviderFromServices())
    }
}

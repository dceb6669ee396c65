/*
 * Checks that UsageLimiter serves its limit from a cache that only loadValue fills, and that
 * isAllowedExecution turns false once PreferenceStore holds a last version code.
 */
package app.reminder2

import app.settings2.SessionStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import settings.PreferenceStore

/** The pause screen's limit: a stored limit wins over the config; the check passes until a version is recorded. */
@RunWith(RobolectricTestRunner::class)
class UsageLimiterTest {
    @Before
    fun setUp() {
        // The context holder is set before each test, ahead of any store read or write in it.
        appcontext.AppContextHolder.setContext(RuntimeEnvironment.getApplication())
    }

    @Test
    fun storedLimitIsReadBackAfterReload() {
        SessionStore.retryCount = 2
        UsageLimiter.loadValue(false)
        assertEquals(2, UsageLimiter.getCachedValue())

        // A new retryCount leaves the cached 2 in place until the next loadValue(false) reads 3.
        SessionStore.retryCount = 3
        assertEquals(2, UsageLimiter.getCachedValue())
        UsageLimiter.loadValue(false)
        assertEquals(3, UsageLimiter.getCachedValue())
    }

    @Test
    fun executionAllowedUntilAVersionIsRecorded() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(UsageLimiter.isAllowedExecution(app))
        // Reading the 5 back with first() confirms the write landed before the second check runs.
        PreferenceStore.lastVersionCode.write(5)
        assertEquals(5, PreferenceStore.lastVersionCode.first())
        assertFalse(UsageLimiter.isAllowedExecution(app))
    }
}

/*
 * Runs SyncStatusJob directly, cast to a suspend lambda and invoked inside runBlocking, and checks
 * SyncStatusStore before and after. A status of 1 becomes 0, while SyncStatus(2, 7) is left as it
 * is.
 */
package app.ui4

import androidx.core.lg.sync.SyncStatus
import auth.credential.SyncStatusStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** SyncStatusJob: a sync left "running" (status 1) is put back to the default; any other status stays. */
@RunWith(RobolectricTestRunner::class)
class SyncStatusJobTest {
    @Before
    fun setUp() = appcontext.AppContextHolder.setContext(RuntimeEnvironment.getApplication())

    /**
     * The unchecked cast lets the job run as a suspend block with the runBlocking scope as its
     * receiver.
     */
    @Suppress("UNCHECKED_CAST")
    private fun runJob() = runBlocking { (SyncStatusJob(2, null) as suspend CoroutineScope.() -> Any).invoke(this) }

    @Test
    fun aRunningSyncIsResetAndAFinishedOneKept() {
        SyncStatusStore.setSyncStatus(SyncStatus(1, 5L))
        runJob()
        assertEquals(0, SyncStatusStore.getSyncStatus().status)

        SyncStatusStore.setSyncStatus(SyncStatus(2, 7L))
        runJob()
        assertEquals(SyncStatus(2, 7L), SyncStatusStore.getSyncStatus())
    }
}

package sync

import androidx.core.lg.sync.SyncStatus
import auth.credential.SyncStatusStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Sync status: kept in login_sp under the (signed-out) user's key; a broken entry reads as the default. */
@RunWith(RobolectricTestRunner::class)
class SyncStatusStoreTest {
    @Before
    fun setUp() {
        appcontext.AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        // the store keeps the first context it was given, so an earlier test's status may still be there
        SyncStatusStore.preferences.edit().clear().commit()
    }

    @Test
    fun statusIsStoredAndReadBack() {
        assertEquals(0, SyncStatusStore.getSyncStatus().status)
        SyncStatusStore.setSyncStatus(SyncStatus(2, 1234L))
        assertEquals(SyncStatus(2, 1234L), SyncStatusStore.getSyncStatus())
        // signed out: the user id is "", so the key is the bare prefix
        val prefs = SyncStatusStore.preferences
        assertTrue(prefs.getString("sync_status_", "")!!.contains("1234"))

        prefs.edit().putString("sync_status_", "not json").commit()
        assertEquals(0, SyncStatusStore.getSyncStatus().status)

        val tag = SyncStatusStore.generateTagId()
        assertTrue(tag.matches(Regex("[0-9a-f]{32}")))
        assertEquals(tag, SyncStatusStore.preferences.getString("tag_id", ""))
    }
}

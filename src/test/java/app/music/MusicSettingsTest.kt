/*
 * Writes each music setting through its property and reads it back through the same property or
 * its matching flow. first() takes the flow's current value and returns, so the checks run in
 * order inside runBlocking.
 */
package app.music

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

/** The music settings keep their values in their DataStore file; the flows follow the same keys. */
@RunWith(RobolectricTestRunner::class)
class MusicSettingsTest {
    @Before
    fun setUp() {
        appcontext.AppContextHolder.setContext(RuntimeEnvironment.getApplication())
    }

    @Test
    fun valuesPersistAndFlowsFollowThem() = runBlocking {
        // 0.15 is the value the flow gives before anything is written, read first so that the
        // later 0.6 shows a real change.
        assertEquals(0.15f, MusicSettings.volumeFlow.first(), 0f)
        MusicSettings.volume = 0.6f
        MusicSettings.loopStyle = 2
        MusicSettings.lastPlayMusicUri = "content://media/external/audio/media/7"
        MusicSettings.autoStartWithWorkouts = false

        assertEquals(0.6f, MusicSettings.volume, 0f)
        assertEquals(0.6f, MusicSettings.volumeFlow.first(), 0f)
        assertEquals(2, MusicSettings.loopStyle)
        assertEquals("content://media/external/audio/media/7", MusicSettings.lastPlayMusicUri)
        assertFalse(MusicSettings.autoStartWithWorkoutsFlow.first())
        // Switching back to true checks that the flow follows a second write, not just the first.
        MusicSettings.autoStartWithWorkouts = true
        assertTrue(MusicSettings.autoStartWithWorkoutsFlow.first())
    }
}

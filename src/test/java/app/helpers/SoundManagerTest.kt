/*
 * Drives the SoundManager voice queue under Robolectric: a file is queued with play, the shadow
 * SoundPool is told whether loading worked, and the main looper is idled after each step so posted
 * work runs. A file that loads is played and its listener gets the item's name; one that fails is
 * neither played nor reported.
 */
package app.helpers

import android.os.Looper
import app.model.SoundItem
import appcontext.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tts.AdsInitializer
import java.io.File

/** The player's voice-file queue: a queued file is loaded into the SoundPool, played, and its listener told. */
@RunWith(RobolectricTestRunner::class)
class SoundManagerTest {
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        AdsInitializer.context = app
    }

    @After
    fun tearDown() {
        // SoundManager is shared between tests, so its queue is stopped after each one.
        SoundManager.stop()
    }

    @Test
    fun queuedVoiceFileIsLoadedPlayedAndReported() {
        // The bytes are not real audio; the shadow pool reports loading by path.
        val file = File(RuntimeEnvironment.getApplication().filesDir, "voice_start.mp3").apply { writeBytes(ByteArray(8)) }
        val played = mutableListOf<String>()
        SoundManager.play(SoundItem(file, "start", true, SoundItem.PlaybackListener { played.add(it) }))
        // Idling first lets the queue ask the pool to load the file before the load is reported.
        shadowOf(Looper.getMainLooper()).idle()

        // the pool reports the file loaded; the queue then plays it and tells the listener
        shadowOf(SoundManager.soundPool).notifyPathLoaded(file.path, true)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(shadowOf(SoundManager.soundPool).wasPathPlayed(file.path))
        assertEquals(listOf("start"), played)
        assertEquals(-1, SoundManager.streamId)
    }

    @Test
    fun aFileThatFailsToLoadIsNotPlayed() {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "voice_broken.mp3").apply { writeBytes(ByteArray(0)) }
        val played = mutableListOf<String>()
        SoundManager.play(SoundItem(file, "broken", true, SoundItem.PlaybackListener { played.add(it) }))
        shadowOf(Looper.getMainLooper()).idle()

        // Reporting a failed load is what keeps this file from playing.
        shadowOf(SoundManager.soundPool).notifyPathLoaded(file.path, false)
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(shadowOf(SoundManager.soundPool).wasPathPlayed(file.path))
        assertTrue(played.isEmpty())
    }
}

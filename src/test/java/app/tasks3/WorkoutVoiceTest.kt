/*
 * Checks the recorded-voice switch that WorkoutGate stores in DigSettings, and how
 * WorkoutVoiceUtils.downloadInBatches reports a prompt group to a PromptCallback. The callback
 * turns each success or failure into a string in results, so a test compares the exact sequence of
 * reports; results is cleared between the two runs in one test.
 */
package app.tasks3

import android.app.Application
import app.callback.PromptCallback
import app.prompt.PromptGroup
import appcontext.AppContextHolder
import audiofiles.AudioFiles
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The recorded-voice mode is kept; voice files are fetched in batches that stop at the first failure. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkoutVoiceTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val results = mutableListOf<String>()
    private val callback = object : PromptCallback {
        override fun onSuccess(group: PromptGroup) { results += "done ${group.id}" }
        override fun onFailed(group: PromptGroup, message: String) { results += "failed ${group.id}: $message" }
    }

    @Before
    fun setUp() = AppContextHolder.setContext(app)

    @Test
    fun digModeIsKeptAndBlocksTextToSpeech() {
        // true stores preference 2, under which isBlocked is true; false stores 1, under which
        // isLimited is false.
        WorkoutGate.applyDigParams(true)
        assertEquals(2, DigSettings.preference)
        assertTrue(WorkoutGate.isBlocked())
        WorkoutGate.applyDigParams(false)
        assertEquals(1, DigSettings.preference)
        assertFalse(WorkoutGate.isLimited())
    }

    @Test
    fun batchesEndAtTheFirstMissingFileWithoutAVoiceServer() {
        // Five names in all (three files, two tips); with a batch size of two the run has three
        // parts, as the "part 2/3" message shows.
        val group = PromptGroup(7L, listOf("a", "b", "c"), listOf("tip d", "tip e"))
        // the first batch's files are on the device, the second's are not
        listOf("a", "b").forEach { AudioFiles.getFile(app, it, false).apply { parentFile?.mkdirs() }.writeText("mp3") }
        // Batch size 2, delay 0 ms. Part 1 finds a and b on disk; part 2 needs c, which is
        // missing, and with no voice server it fails, and that failure is the only report.
        runBlocking { WorkoutVoiceUtils.downloadInBatches(group, 2, 0L, callback) }
        assertEquals(listOf("failed 7: part 2/3: no voice server"), results)

        results.clear()
        // With every file now on disk no part needs the server, so the same call reports success
        // once.
        listOf("c", "tip d", "tip e").forEach { AudioFiles.getFile(app, it, false).writeText("mp3") }
        runBlocking { WorkoutVoiceUtils.downloadInBatches(group, 2, 0L, callback) }
        assertEquals(listOf("done 7"), results)
    }
}

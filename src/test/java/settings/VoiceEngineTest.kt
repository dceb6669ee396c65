/*
 * These tests drive the workout voice through Robolectric's TextToSpeech shadow, firing the
 * engine's start result by hand. Before each engine test, the shared TtsManager singleton is
 * cleared and the engine name is written to tts_sp, so the next getInstance reads fresh settings.
 * The start result is handled off the test thread, so the first two tests poll FeatureGate or the
 * shutdown flag for up to five seconds. The guide and voice-check tests instead advance the main
 * looper's clock, which lets delayed answers, waits and restarts run in a fixed order.
 */
package settings

import android.app.Application
import android.content.Context
import android.speech.tts.TextToSpeech
import android.os.Looper
import app.handlers.EventHandler
import app.tts.TtsManager as VoiceSwitches
import feature.FeatureGate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import tts.AdsInitializer
import tts.TtsManager
import java.util.Locale

/** The workout voice: the saved engine is started in the saved language, and speaks unless muted. */
@RunWith(RobolectricTestRunner::class)
class VoiceEngineTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun defaultEngineStartsInSavedLanguageAndSpeaksUnlessMuted() {
        AdsInitializer.initialize(app, Locale.ENGLISH)
        // The manager is a static instance that outlives a single test, so clearing it makes
        // getInstance build a new one instead of reusing an earlier test's engine.
        TtsManager.instance = null
        // commit() writes synchronously, so the engine name is stored before getOrCreateTts reads
        // it.
        app.getSharedPreferences("tts_sp", Context.MODE_PRIVATE).edit().putString("tts_engine_name", "com.google.android.tts").commit()

        // English is registered as available in the shadow so the engine can switch to it once
        // started.
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH)
        val tts = TtsManager.getInstance(app).getOrCreateTts()!!
        // The shadow keeps the listener handed to the TextToSpeech constructor, and calling it
        // delivers the engine's start result.
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        val until = System.currentTimeMillis() + 5000
        // The test checks every 20 ms and stops at the deadline; the assertion below then reports
        // a start that never finished.
        while (!FeatureGate.isEnabled(app) && System.currentTimeMillis() < until) Thread.sleep(20)
        assertTrue("engine ready", FeatureGate.isEnabled(app))
        assertEquals(Locale.ENGLISH, shadowOf(tts).currentLanguage)

        // The spoken text is lowercased and "/" becomes "_": "Jumping Jacks / 30s" is heard as
        // "jumping jacks _ 30s".
        VoiceSwitches.speak(app, "Jumping Jacks / 30s")
        assertEquals("jumping jacks _ 30s", shadowOf(tts).lastSpokenText)

        // Clearing the last text means the null check below can only pass if the muted call spoke
        // nothing.
        shadowOf(tts).clearLastSpokenText()
        VoiceSwitches.setAllSoundMuted(true)
        VoiceSwitches.speak(app, "Squats")
        assertNull(shadowOf(tts).lastSpokenText)
        // This runs anything these calls posted to the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun failedStartReleasesTheEngine() {
        AdsInitializer.initialize(app, Locale.ENGLISH)
        TtsManager.instance = null
        app.getSharedPreferences("tts_sp", Context.MODE_PRIVATE).edit().putString("tts_engine_name", "com.google.android.tts").commit()
        val manager = TtsManager.getInstance(app)
        val tts = manager.getOrCreateTts()!!
        // An ERROR result must leave the engine shut down and the feature gate off.
        shadowOf(tts).onInitListener.onInit(TextToSpeech.ERROR)
        val until = System.currentTimeMillis() + 5000
        while (!shadowOf(tts).isShutdown && System.currentTimeMillis() < until) Thread.sleep(20)
        assertTrue("released", shadowOf(tts).isShutdown)
        assertTrue(!FeatureGate.isEnabled(app))
    }

    @Test
    fun noVoiceGuideShowsReadyAndTellsItsOpenerWhenTheEngineAnswersElseTheInstallPage() {
        AdsInitializer.initialize(app, Locale.ENGLISH)
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH)
        val main = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        // The guide reports to this callback, which starts the voice-data check from the screen
        // that opened the guide.
        tts.TtsGuide.holder.callback = ttscallbacks.TtsReadyCallback(main, 26)
        val ready = org.robolectric.Robolectric.buildActivity(android.speech.tts.WelvaBexActivity::class.java).setup().get()
        assertEquals(android.speech.tts.WelvaBexActivity.PAGE_CHECKING, ready.i_3)
        // The last instance created is the one the guide made during setup.
        ShadowTextToSpeech.getLastTextToSpeechInstance().let { shadowOf(it).onInitListener.onInit(TextToSpeech.SUCCESS) }
        assertEquals(android.speech.tts.WelvaBexActivity.PAGE_READY, ready.i_3)
        // the screen that opened the guide asks the engine for its voices again
        assertEquals("android.speech.tts.engine.CHECK_TTS_DATA", shadowOf(main).nextStartedActivityForResult.intent.action)
        // Six seconds is past the guide's wait, as the silent guide below shows, so a guide that
        // got an answer must not fall back.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
        assertEquals("a voice that answered stays ready", android.speech.tts.WelvaBexActivity.PAGE_READY, ready.i_3)

        // This guide's engine never receives onInit, so once the wait runs out it shows the
        // no-voice page.
        val silent = org.robolectric.Robolectric.buildActivity(android.speech.tts.WelvaBexActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
        assertEquals(android.speech.tts.WelvaBexActivity.PAGE_NO_VOICE, silent.i_3)
    }

    @Test
    fun theVoiceCheckRestartShutsDownTheEngineItReplaces() {
        AdsInitializer.initialize(app, Locale.ENGLISH)
        val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val handler = EventHandler(null, 9)
        val check = setup.SetupState(activity, handler).also { handler.target = it }
        // Message 1 starts the voice check through the handler, whose target is the SetupState
        // made on the line above.
        handler.sendEmptyMessage(1)
        shadowOf(Looper.getMainLooper()).idle()
        val first = check.tts!!
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        // Dropping pending messages keeps later restarts from running after the test ends.
        handler.removeCallbacksAndMessages(null)
        assertTrue("the next engine replaced it", check.tts !== first)
        assertTrue("and it was shut down", shadowOf(first).isShutdown)
    }
}

package tts

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.speech.tts.TextToSpeech
import app.support.DispatchRunnable
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/**
 * The voice engine's start result (InitListener -> DispatchRunnable kind 6 -> TaskDispatcher kind 7): a saved voice
 * language the engine lacks falls back to English, and the work waiting for the engine then runs on the screen.
 */
@RunWith(RobolectricTestRunner::class)
class EngineStartResultTest {
    @Test
    fun missingSavedLanguageFallsBackToEnglishThenWaitingWorkRuns() {
        val app = RuntimeEnvironment.getApplication()
        AdsInitializer.initialize(app, Locale.ENGLISH)
        TtsManager.instance = null
        app.getSharedPreferences("tts_sp", Context.MODE_PRIVATE).edit()
            .putString("tts_engine_name", "com.google.android.tts").putString("voice_language", "de").commit()
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = TtsManager.getInstance(activity)
        // As while the engine chooser runs: no watcher thread is started.
        manager.initializing = true
        val tts = manager.getOrCreateTts()!!
        var ready = 0
        manager.dataHelper = object : DataHelper {
            override fun onReady() {
                ready++
            }
        }

        // The engine's answer as InitListener hands it to its worker thread, run here on the test thread.
        DispatchRunnable(InitListener(manager, 0), TextToSpeech.SUCCESS, 6).run()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Locale.ENGLISH, shadowOf(tts).currentLanguage)
        assertTrue(app.getSharedPreferences("tts_sp", Context.MODE_PRIVATE).getBoolean("tts_can_use", false))
        assertEquals(1, ready)
    }
}

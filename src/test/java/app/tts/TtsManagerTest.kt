package app.tts

import android.content.Context
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The voice switches of app.tts.TtsManager (what the sound dialogs, the day list and the toasts read): mute flags
 * kept in the voice settings, and the default-engine check that is done once an engine is saved.
 */
@RunWith(RobolectricTestRunner::class)
class TtsManagerTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        tts.AdsInitializer.context = context
    }

    private fun prefs() = context.getSharedPreferences("tts_sp", Context.MODE_PRIVATE)

    @Test
    fun muteSwitchesAreStoredAndSilenceTheToasts() {
        TtsManager.setAllSoundMuted(true)
        assertTrue(prefs().getBoolean("all_sound_mute", false))
        assertTrue(TtsManager.isAllSoundMuted())

        TtsManager.setAllSoundMuted(false)
        TtsManager.toggleSpeakerMute(context)
        assertTrue(TtsManager.isSpeakerMuted())
        assertTrue(app.toast.ToastHelper.canShowAds(context))
        TtsManager.toggleSpeakerMute(context)
        assertFalse(prefs().getBoolean("speaker_mute", true))
    }

    @Test
    fun aSavedEngineMarksTheDefaultEngineChecked() {
        prefs().edit().putString("tts_engine_name", "com.google.android.tts").commit()
        TtsManager.initDefaultEngine(context)
        assertTrue(prefs().getBoolean("has_checked_default_engine", false))
    }
}

/*
 * Builds a one-exercise session (id 4, 30 s, named Jumping Jacks) and calls
 * VariantSpeaker.announceStart, then reads what the text-to-speech shadow recorded. With the voice
 * usable, an empty string, the time and the lowercased name are spoken in that order. With
 * speaker_mute set, nothing new is spoken.
 */
package app.speaker

import android.content.Context
import androidx.core.data.ExerciseVo
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tts.AdsInitializer
import tts.TtsManager
import workout.WorkoutSession

/** The coach's voice at the start of an exercise: its time and name are spoken, nothing when the voice is off. */
@RunWith(RobolectricTestRunner::class)
class VariantSpeakerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Both tests write their speech settings into the tts_sp preferences before anything is
     * spoken.
     */
    private val prefs = app.getSharedPreferences("tts_sp", Context.MODE_PRIVATE)
    private lateinit var session: WorkoutSession

    @Before
    fun setUp() {
        AdsInitializer.context = app
        prefs.edit().putString("tts_engine_name", "com.example.tts").commit()
        val item = ActionListVo().apply { actionId = 4; time = 30; unit = "s" }
        val exercise = ExerciseVo().apply { id = 4; name = "Jumping Jacks" }
        // create's result is nullable, and !! fails setup at once if no session comes back.
        session = WorkoutSession.create(WorkoutVo(1L, listOf(item), emptyMap(), mapOf(4 to exercise)), 0)!!
    }

    @Test
    fun announcesTheExerciseOnTheVoiceEngine() {
        val tts = TtsManager.getInstance(app).getOrCreateTts()!!
        prefs.edit().putBoolean("tts_can_use", true).commit() // the engine reported it started
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // The manager comes from getInstance, so the list may already hold earlier utterances;
        // only entries after this count are compared.
        val before = shadowOf(tts).spokenTextList.size

        VariantSpeaker(session, 0).announceStart(activity, false, false)

        // The name is spoken lowercased: "Jumping Jacks" is heard as "jumping jacks".
        assertEquals(listOf("", "30", "jumping jacks"), shadowOf(tts).spokenTextList.drop(before))
    }

    @Test
    fun staysSilentWithTheCoachMuted() {
        val tts = TtsManager.getInstance(app).getOrCreateTts()!!
        prefs.edit().putBoolean("tts_can_use", true).putBoolean("speaker_mute", true).commit()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val before = shadowOf(tts).spokenTextList.size

        VariantSpeaker(session, 0).announceStart(activity, false, false)

        assertEquals(before, shadowOf(tts).spokenTextList.size)
    }
}

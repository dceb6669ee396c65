/*
 * Robolectric tests drive the sound settings screen through its view binding. Each test sets the
 * process-wide app context and the ads initializer's context, builds the activity, then toggles
 * switches or clicks views. It checks both the widgets and the static TtsManager state they write
 * to. Both tests end by pausing, stopping and destroying the activity and draining the main
 * looper, so no queued work is left for the next test.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity

import android.os.Looper
import android.view.View
import appcontext.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tts.TtsManager
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** The older sound settings: "mute all" turns voice and reminder sound off and back on; the volume bar stores the voice volume. */
@RunWith(RobolectricTestRunner::class)
class WorkoutSettingsActivityTest {
    @Test
    fun muteAllAndVoiceVolume() {
        // Both contexts are set before setup(), so they are already in place when the activity's
        // create step runs inside it.
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        tts.AdsInitializer.context = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(WorkoutSettingsActivity::class.java).setup()
        val binding = controller.get().binding
        // On a fresh run g starts unchecked and h and f start checked. Checking g must uncheck
        // both and hide d.
        assertFalse(binding.g.isChecked)
        assertTrue(binding.h.isChecked)
        assertTrue(binding.f.isChecked)

        // Setting isChecked fires the switch's change listener as a tap would, so TtsManager
        // changes at once without idling the looper.
        binding.g.isChecked = true
        assertTrue(TtsManager.isAllSoundMuted())
        assertFalse(binding.h.isChecked)
        assertFalse(binding.f.isChecked)
        assertEquals(View.GONE, binding.d.visibility)

        binding.g.isChecked = false
        assertFalse(TtsManager.isAllSoundMuted())
        assertTrue(binding.h.isChecked)
        assertTrue(binding.f.isChecked)
        assertEquals(View.VISIBLE, binding.d.visibility)

        // The volume is stored when onStopTrackingTouch is invoked, and the assertion expects
        // progress over 100: 40 gives 0.4f, within 0.001.
        binding.e.progress = 40
        shadowOf(binding.e).onSeekBarChangeListener.onStopTrackingTouch(binding.e)
        assertEquals(0.4f, TtsManager.voiceVolume, 0.001f)

        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The app bar's back arrow closes the screen (its click handler is app.ui4.DelegateHolder kind 0). */
    @Test
    fun backArrowClosesTheScreen() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        tts.AdsInitializer.context = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(WorkoutSettingsActivity::class.java).setup()
        val activity = controller.get()
        val appBar = activity.binding.b
        assertFalse(activity.isFinishing)

        // A click on the title must not finish the screen; the backView click must, so onLazyClick
        // acts on which view was clicked.
        appBar.onLazyClick(appBar.titleView)
        assertFalse(activity.isFinishing)
        appBar.onLazyClick(appBar.findViewById<android.view.View>(R.id.backView)!!)
        assertTrue(activity.isFinishing)

        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

package app.player

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.WorkoutSettingsActivityV2

@RunWith(RobolectricTestRunner::class)
class WorkoutSettingsScreenTest {
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        appcontext.AppContextHolder.setContext(app)
        tts.AdsInitializer.context = app
    }

    private fun open(): WorkoutSettingsActivityV2 {
        val intent = Intent(RuntimeEnvironment.getApplication(), WorkoutSettingsActivityV2::class.java)
            .putExtra(WorkoutSettingsActivityV2.tag, 4)
        val activity = Robolectric.buildActivity(WorkoutSettingsActivityV2::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun switchChangedOnTheScreenShowsAgainWhenReopened() {
        val first = open()
        val content = first.findViewById<ViewGroup>(android.R.id.content)!!
        assertTrue(content.getChildAt(0).javaClass.name.endsWith("ComposeView"))
        first.viewModel.handleEvent(BooleanEnabledEvent(false))
        first.viewModel.handleEvent(IntIndexEvent(0))
        val countDown = first.viewModel.uiStateFlow.value.level
        first.finish()

        val again = open().viewModel.uiStateFlow.value
        assertFalse(again.soundEnabled)
        assertEquals(countDown, again.level)
        assertTrue(again.isModeFour)
    }
}

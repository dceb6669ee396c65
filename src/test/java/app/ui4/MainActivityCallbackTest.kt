package app.ui4

import android.os.Looper
import android.view.ViewGroup
import appcontext.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity
import java.time.Duration

/**
 * The main screen's banner callback (kind 0 of MainActivityCallback, which the start-up hands the plan banner):
 * once the banner is shown its slot fades in (growing with the fade), then takes its own height again. MainActivity is not
 * created here: its start-up checks (in force) run in onCreate.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityCallbackTest {
    @Test
    fun shownBannerSlotFadesInAndGrows() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        activity.setTheme(R.style.AppTheme)
        activity.setContentView(R.layout.activity_main)
        val banner = activity.binding.bannerLayout

        MainActivityCallback(activity, 0).onShown(true)
        assertEquals(0f, banner.alpha, 0f)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(1f, banner.alpha, 0f)
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, banner.layoutParams.height)
    }
}

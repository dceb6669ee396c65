/*
 * Starts a bare BaseActivity subclass and sends two app-wide messages through AppLiveData,
 * checking that the screen finishes only on CLOSE_SCREENS. The looper is drained after setup so
 * the observer is in place before any send; each send then takes effect at once, because the
 * asserts follow it directly.
 */
package app.ui4

import android.app.Application
import android.os.Looper
import app.livedata.AppLiveData
import appcontext.AppContextHolder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * A screen on app.ui4.BaseActivity observes the app-wide signal through FunctionObserver and closes on CLOSE_SCREENS only
 * (a bare screen: the app's own screens run their checks in onCreate).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloseScreensSignalTest {
    @Test
    fun aBaseScreenClosesOnTheCloseSignalOnly() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Screen::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        AppLiveData.send("something else")
        assertFalse(activity.isFinishing)
        AppLiveData.send(AppLiveData.CLOSE_SCREENS)
        assertTrue(activity.isFinishing)
    }

    class Screen : BaseActivity() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            // The theme is set before super.onCreate, so anything the base class builds during
            // onCreate uses AppTheme.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }
}

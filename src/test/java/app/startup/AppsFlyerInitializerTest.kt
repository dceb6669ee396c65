package app.startup

import android.os.Looper
import com.appsflyer.AppsFlyerLib
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.BaseApplication
import java.time.Duration

/** The app's start-up starts install attribution (AppsFlyer) on the main thread a moment after the Application is created. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AppsFlyerInitializerTest {
    @Test
    fun attributionStartsShortlyAfterStartUp() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(AppsFlyerLib.getInstance().started)
    }
}

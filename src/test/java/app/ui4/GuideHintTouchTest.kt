/*
 * Builds UserGuideSimpleActivity through full setup with the static tipVisible flag on, so its
 * overlay shows. It then sends a single ACTION_DOWN to the overlay and checks that the overlay and
 * the hint view are GONE and the flag is false.
 */
package app.ui4

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.BaseApplication
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide.UserGuideSimpleActivity

/** The simple guide's tap-catcher (TouchListener kind 3): a touch anywhere on it hides the shown hint. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class GuideHintTouchTest {
    @Test
    fun touchOnTheOverlayHidesTheHint() {
        // Set before setup so the screen starts with the hint shown, as the visibility check below
        // confirms.
        UserGuideSimpleActivity.tipVisible = true
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(UserGuideSimpleActivity::class.java, Intent(app, UserGuideSimpleActivity::class.java)).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val overlay = activity.binding.overlay
        assertEquals(View.VISIBLE, overlay.visibility)

        val now = SystemClock.uptimeMillis()
        // A down event alone is enough; no ACTION_UP follows, and recycle returns the event to the
        // pool.
        val down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0)
        overlay.dispatchTouchEvent(down)
        down.recycle()

        assertEquals(View.GONE, overlay.visibility)
        assertEquals(View.GONE, activity.binding.hintView.visibility)
        assertFalse(UserGuideSimpleActivity.tipVisible)
        controller.pause().stop().destroy()
        // Idling after destroy runs any work the teardown posted.
        shadowOf(Looper.getMainLooper()).idle()
    }
}

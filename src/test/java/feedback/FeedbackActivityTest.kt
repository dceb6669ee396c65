/*
 * Builds the feedback screen without running its lifecycle and inflates its layout by hand. It
 * then exercises the parts that normally run after loadData: the text field, the status bar style
 * and the keyboard height watcher. The watcher's listener is registered on the decor view and
 * fired once, and the values it reports are handed back to the activity.
 */
package feedback

import androidx.core.view.WindowCompat
import app.feedback2.FeedbackScreenStyle
import app.feedback2.KeyboardHeightWatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.FeedbackActivity

/** Feedback screen: its layout binds, and the steps after its signing check (window style, keyboard watch) work. */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    @Test
    fun screenBindsAndWatchesTheKeyboard() {
        // loadData runs the signing check (it halts an unsigned build): the screen starts behind it
        appcontext.AppContextHolder.setContext(org.robolectric.RuntimeEnvironment.getApplication())
        // get() without setup() leaves onCreate unrun, so loadData is never called.
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).get()
        // The theme is set before setContentView so the layout's themed attributes resolve.
        activity.setTheme(R.style.AppTheme)
        activity.setContentView(activity.getLayoutId())
        activity.binding.etAbcdwordContent.setText("The timer skips")
        assertEquals("The timer skips", activity.binding.etAbcdwordContent.text.toString())

        FeedbackScreenStyle.setup(activity)
        val window = activity.window
        // After FeedbackScreenStyle.setup the status bar must be in light-appearance mode, meaning
        // dark icons.
        assertTrue(WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars)

        val watcher = KeyboardHeightWatcher(activity)
        var reported: Pair<Boolean, Int>? = null
        watcher.onKeyboardChangeListener = { shown, height -> reported = shown to height }
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(watcher.layoutListener)
        // One layout pass is dispatched by hand; with no keyboard on screen the watcher reports
        // shown as false.
        window.decorView.viewTreeObserver.dispatchOnGlobalLayout()
        assertEquals(false, reported?.first)
        activity.keyboardHelper = watcher
        // The listener must have run for the assertion above to pass, so reported is non-null; its
        // height is stored on the activity.
        activity.keyboardHeight = reported!!.second
        activity.finish()
    }
}

/*
 * Shows the Compose screen EnjoyContent after logging a conditional analytics event and a
 * GuideTracker dual event on each onCreate. Back presses are swallowed, so only what EnjoyContent
 * does can leave this screen.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2

import analytics.logEventOnce
import analytics.logEventToAnalytics
import android.os.Bundle
import app.flow.BaseActivity
import com.bumptech.glide.c_2
import tracking.GuideTracker
import ui.applyTransparentStatusBar
import ui.setComposeContent

class GuideEnjoy7DayActivity : BaseActivity() {
    override fun onBeforeCreate() {
        applyTransparentStatusBar(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        run {
            val exp = c_2.o("", "")
            // The event pair is sent only when exp is non-empty, and logEventOnce gets a
            // one-element list joined, so its value is exp itself.
            if (exp.isNotEmpty()) {
                val logTag = c_2.o("", "")
                logEventToAnalytics(this, logTag, exp)
                logEventOnce(this, c_2.o("", ""),
                    listOf(exp).joinToString(c_2.o("", "")))
            }
        }
        GuideTracker.logDualEvent(this, c_2.o("", ""), c_2.o("", ""))
        setComposeContent {
            EnjoyContent(this@GuideEnjoy7DayActivity)
        }
    }

    override fun onBackPressed() {
        // No-op: Disable back button
    }
}

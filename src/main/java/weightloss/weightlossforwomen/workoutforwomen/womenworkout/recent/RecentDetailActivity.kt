/*
 * Shows the Compose plan shield reveal display with a transparent status bar, and finishes the
 * activity when the display's close action fires.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.recent

import android.os.Bundle
import app.flow.BaseActivity
import ui.applyTransparentStatusBar
import ui.setComposeContent as setHostContent

class RecentDetailActivity : BaseActivity() {


    override fun onAfterCreate(savedInstanceState: Bundle?) {
        setHostContent {
            PlanShieldRevealDisplay(onClose = ::finish)
        }
    }

    override fun onBeforeCreate() {
        applyTransparentStatusBar()
    }
}

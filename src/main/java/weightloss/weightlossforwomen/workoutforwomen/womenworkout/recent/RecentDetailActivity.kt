package weightloss.weightlossforwomen.workoutforwomen.womenworkout.recent

import android.os.Bundle
import app.flow.BaseActivity
import app.ui7.applyTransparentStatusBar
import composehost.setHostContent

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

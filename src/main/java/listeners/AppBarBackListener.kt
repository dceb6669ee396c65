package listeners

import android.app.Activity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.Callback

/** The back arrow of a screen's app bar (kind 21: language screen, 22: policy page): closes the screen. */
class AppBarBackListener(val activity: Activity, val kind: Int) : Callback {
    override fun execute() {
        activity.finish()
    }
}

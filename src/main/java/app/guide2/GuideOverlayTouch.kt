package app.guide2

import android.view.MotionEvent
import android.view.View
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide.UserGuideSimpleActivity

/** A touch on the simple guide's tap-catcher (kind 3 of app.ui4.TouchListener) hides its bubble; the touch goes on. */
class GuideOverlayTouch(val activity: UserGuideSimpleActivity, val kind: Int) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        activity.hideHintView()
        return false
    }
}

package app.ui4

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionInfoActivity

/** The end of the info screen's closing animation: the screen then really goes back. */
class ActionInfoExitEnd(private val activity: ActionInfoActivity, val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        activity.backPressState = 2
        activity.onBackPressed()
    }
}

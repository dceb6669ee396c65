package anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.view.View
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

// When the language hint has popped up, the screen's hint overlay shows (a tap on it hides the hint).
class GuideLanguageHintListener(private val activity: Activity, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.findViewById<View>(R.id.hintDialog)?.visibility = View.VISIBLE
    }
}

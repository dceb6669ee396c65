package app.guide2

import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * The goal page's entry (the role of [LifecycleAnimateLambda]/[AnimateViewsLambda]): each time the page is resumed
 * its four goals slide in from [offset] pixels to the right, one after another.
 */
class FileTextUtils(val fragment: GuideGoalFragment, val offset: Int) {
    suspend operator fun invoke() {
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            val ids = intArrayOf(R.id.itemView0, R.id.itemView1, R.id.itemView2, R.id.itemView3)
            ids.forEachIndexed { i, id ->
                fragment.view?.findViewById<android.view.View>(id)?.let { item ->
                    item.alpha = 0f
                    item.translationX = offset.toFloat()
                    item.animate().translationX(0f).alpha(1f).setDuration(500L).setStartDelay(100L * i)
                        .setInterpolator(DecelerateInterpolator()).start()
                }
            }
        }
    }
}

package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.zallavio.support.TaggedHolder

/**
 * Stands for a library's animator listeners chosen by [kind]; kind 17 is material's StateListAnimator listener:
 * when the running animator ends, the holder ([owner], TaggedHolder kind 23) forgets it.
 */
class AnimatorCallback(private val owner: Any, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (kind == 17) {
            val holder = owner as TaggedHolder
            if (holder.secondary === animation) holder.secondary = null
        }
    }
}

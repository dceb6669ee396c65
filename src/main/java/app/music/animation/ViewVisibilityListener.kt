/*
 * Toggles import views around an animation by the Int isHiding. Mode 1 (REVEAL_PROGRESS_VIEW) does
 * nothing on start and on end clears the loop toast view's animator listener and sets it GONE;
 * mode 0 and any other value make the import text view VISIBLE on start and clear its listener on
 * end.
 */
package app.music.animation

import android.animation.Animator
import android.view.View
import viewbinding.ImportBinding

/**
 * Shows the import text view on start, or hides the loop toast view on end, depending on the mode.
 */
class ViewVisibilityListener(
    private val isHiding: Int,
    private val binding: ImportBinding
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        when (isHiding) {
            REVEAL_PROGRESS_VIEW -> {}
            // Mode 0 and the fallback branch behave the same.
            LOCK_VISIBLE_STATE -> {
                val importView = binding.importTextView
                importView.visibility = View.VISIBLE
            }
            else -> {
                val importView = binding.importTextView
                importView.visibility = View.VISIBLE
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (isHiding) {
            REVEAL_PROGRESS_VIEW -> {
                val importTaskView = binding.loopToastView
                // Clearing first keeps this listener from firing again on the view's next
                // animate() call.
                importTaskView.animate().setListener(null)
                importTaskView.visibility = View.GONE
            }

            LOCK_VISIBLE_STATE -> {
                val importView = binding.importTextView
                importView.animate().setListener(null)
            }

            else -> {
                val importView = binding.importTextView
                importView.animate().setListener(null)
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    companion object {
        const val LOCK_VISIBLE_STATE: Int = 0

        const val REVEAL_PROGRESS_VIEW: Int = 1
    }
}

/*
 * Runs one of three start and end behaviours chosen by flowType, and what controller and binding
 * must be depends on it: an ImportController and a MusicPlayView in STOP_FLOW, an ImportBinding
 * and a Context in RESUME_FLOW, and two ImportBindings otherwise. A wrong pairing fails with
 * ClassCastException at the first cast.
 */
package app.music.animation

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import app.media.music.view.MusicPlayView
import nc.MusicDJAnimations
import viewbinding.ImportBinding
import android.content.Context

/**
 * Animator listener whose two targets and end behaviour depend on the flow type.
 */
class MultiModeAnimatorListener(
    private val flowType: Int,
    private val controller: Any,
    private val binding: Any
) : Animator.AnimatorListener {


    override fun onAnimationStart(animation: Animator) {
        when (flowType) {
            STOP_FLOW -> {}

            RESUME_FLOW -> {}

            else -> {
                // Only the fallback flow acts on start, showing the controller binding's loop
                // toast view before the animation runs.
                val taskView = (controller as ImportBinding).loopToastView
                taskView.visibility = View.VISIBLE
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (flowType) {
            STOP_FLOW -> {
                val importController = controller as ImportController
                // Clears the controller's animating flag and lets the play view size itself to its
                // content again.
                importController.animating = false
                val musicPlayView = binding as MusicPlayView
                val playViewLayoutParams = musicPlayView.layoutParams
                playViewLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                musicPlayView.layoutParams = playViewLayoutParams

            }

            RESUME_FLOW -> {
                val importBinding = controller as ImportBinding
                val importContainerView = importBinding.importTextView
                importContainerView.visibility = View.GONE
                // animate() reuses one animator per view, so the listener is cleared to keep it
                // from firing on later animations.
                importContainerView.animate().setListener(null)
                val musicDJAnimations = MusicDJAnimations.importing
                MusicDJAnimations.animateImportView(binding as Context, importBinding, true)
            }

            else -> {
                val controllerImportBinding = controller as ImportBinding
                val taskView = controllerImportBinding.loopToastView
                taskView.animate().setListener(null)
                val musicDJAnimations = MusicDJAnimations.importing
                val dynamicImportBinding = binding as ImportBinding
                val animEndTaskView = dynamicImportBinding.loopToastView
                // After a 500 ms delay, fades the binding's loop toast view out over 300 ms;
                // ViewVisibilityListener in mode 1 (REVEAL_PROGRESS_VIEW) then sets it GONE.
                animEndTaskView.animate()
                    .alpha(0f)
                    .setDuration(300L)
                    .setListener(ViewVisibilityListener(1, dynamicImportBinding))
                    .setStartDelay(500L)
                    .start()
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    // Unused no-op handlers.
    private fun onAnimationStop(animation: Animator) {}
    private fun onAnimationResume(animation: Animator) {}
    private fun onAnimationPause(animation: Animator) {}

    companion object {
        const val STOP_FLOW: Int = 0

        const val RESUME_FLOW: Int = 1
    }
}

package app.music.animation

import android.animation.Animator
import android.content.Context
import android.view.View
import viewbinding.ImportBinding

/**
 * Hides the import text view when the animation ends and then hands the binding to the controller.
 */
class HideAnimationListener(
    private val binding: ImportBinding,
    private val controller: ImportController,
    private val context: Context
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        val progressView = binding.importTextView
        progressView.visibility = View.GONE
        progressView.animate().setListener(null)
        controller.hideImport(context, binding, true)
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}

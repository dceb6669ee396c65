package viewext

import app.ui10.GradientBackground
import app.ui10.RoundDelegateProvider

/** Restyles a rounded view's background: [style] changes its [GradientBackground], which is then redrawn. */
object ViewExtensions {
    @JvmStatic
    fun roundViewCorners(view: RoundDelegateProvider, style: (GradientBackground) -> Unit) {
        val delegate = view.getRoundDelegate()
        style(delegate)
        delegate.updateBackground()
    }
}

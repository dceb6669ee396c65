/*
 * Stops the Lottie animation held in a ContainerBinding's content view and hides that view, as a
 * no-argument function. Both mode branches run the same steps. They cancel the animation, log any
 * throwable from cancelling without rethrowing it, and then set the view to GONE.
 */
package app.plan.ui

import android.view.View
import app.log.Logger2
import com.airbnb.lottie.LottieAnimationView
import viewbinding.ContainerBinding

class LottieHider(
    val holder: ContainerBinding,
    val mode: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (mode) {

            0 -> {
                // The cast sits outside the try, so a content view of another type throws here.
                val animationView = holder.contentView as LottieAnimationView
                try {
                    animationView.cancelAnimation()
                } catch (throwable: Throwable) {
                    Logger2.logThrowable(throwable)
                }
                // Hiding runs even when cancelling failed.
                animationView.visibility = View.GONE
                return Unit
            }

            else -> {
                val animationView = holder.contentView as LottieAnimationView
                try {
                    animationView.cancelAnimation()
                } catch (throwable: Throwable) {
                    Logger2.logThrowable(throwable)
                }
                animationView.visibility = View.GONE
                return Unit
            }
        }
    }
}

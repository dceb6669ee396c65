/*
 * Hands its background to a GradientBackground built from the XML attributes and exposes it
 * through RoundDelegateProvider, so outside code can reach and change the delegate. After any
 * layout that moves or resizes the view, it applies the corner style again.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui10.GradientBackground
import app.ui10.RoundDelegateProvider

/** A constraint layout with a rounded, solid or gradient background drawn by [GradientBackground]. */
open class DJRoundConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs), RoundDelegateProvider {
    private val roundDelegate = GradientBackground(this, attrs)

    override fun getRoundDelegate(): GradientBackground = roundDelegate

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Skipped when the bounds have not changed, so an ordinary relayout does not apply it
        // again.
        if (changed) roundDelegate.applyCornerStyle()
    }
}

/*
 * Gives a text view a GradientBackground built from its XML attributes and exposes it through
 * RoundDelegateProvider. Each layout that changes the view's bounds applies the delegate's corner
 * style again, so the rounding keeps up with the new size.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ui10.GradientBackground
import app.ui10.RoundDelegateProvider

/** A text view with a rounded, solid or gradient background drawn by [GradientBackground]. */
open class DJRoundTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs), RoundDelegateProvider {
    private val roundDelegate = GradientBackground(this, attrs)

    override fun getRoundDelegate(): GradientBackground = roundDelegate

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Skipped when the bounds have not changed, so a relayout from a text change alone does
        // not apply it again.
        if (changed) roundDelegate.applyCornerStyle()
    }
}

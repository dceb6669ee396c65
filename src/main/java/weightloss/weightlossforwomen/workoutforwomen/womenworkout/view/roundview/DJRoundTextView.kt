package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view with a rounded background (see [RoundViewDelegate]). */
open class DJRoundTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private val roundDelegate = RoundViewDelegate(this, context, attrs)

    init {
        roundDelegate.updateBackground()
    }

    fun getRoundDelegate(): RoundViewDelegate = roundDelegate

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed && roundDelegate.isRadiusHalfHeight) roundDelegate.updateBackground()
    }
}

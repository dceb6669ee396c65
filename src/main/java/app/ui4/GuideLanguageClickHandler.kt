/*
 * Applies the chosen language whichever view was clicked, since viewKind only decides the cast.
 * The clicked view must be a DJRoundTextView for kind 0 and an ImageView otherwise, or a
 * ClassCastException is thrown before applyLanguage runs.
 */
package app.ui4

import android.view.View
import android.widget.ImageView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundTextView

internal class GuideLanguageClickHandler(
    private val activity: GuideLanguageActivity,
    private val viewKind: Int,
) : (View) -> Unit {
    override fun invoke(target: View) {
        when (viewKind) {
            0 -> {
                val view = target as DJRoundTextView
                activity.applyLanguage()
            }

            else -> {
                val view = target as ImageView
                activity.applyLanguage()
            }
        }
    }
}

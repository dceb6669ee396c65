/*
 * Applies one of two chip styles to a DJRoundTextView and its GradientBackground. Mode 0 gives a
 * black fill with white text, and any other mode gives a parsed fill colour with black text.
 */
package app.reminder

import android.graphics.Color

import app.ui10.GradientBackground

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundTextView

class TextColorUpdater(val view: DJRoundTextView, val mode: Int) :
    (GradientBackground) -> Unit {
    override fun invoke(background: GradientBackground) {
        when (mode) {
            0 -> {
                background.setSolidColor(Color.BLACK)
                view.setTextColor(Color.WHITE)
            }

            else -> {
                background.setSolidColor(Color.parseColor(com.bumptech.glide.c_2.o("", "")))
                view.setTextColor(Color.BLACK)
            }
        }
    }
}

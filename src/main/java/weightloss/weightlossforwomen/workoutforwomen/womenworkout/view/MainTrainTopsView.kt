/*
 * Header view for the training screen that inflates its own layout, keeps the background and
 * foreground views, and mirrors the foreground horizontally for right-to-left target languages.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import rtl.RtlUtils

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class MainTrainTopsView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(
    context,
    attrs
) {

    val backgroundView: View?
    val foregroundView: View?

    init {
        // Attaches the layout to this view, which must happen before the findViewById calls below
        // or they would all return null.
        LayoutInflater.from(context).inflate(R.layout.main_train_top_view, this)
        val titleView = findViewById<TextView>(R.id.titleView)
        val dayNumView = findViewById<TextView>(R.id.dayNumView)
        val diffTipsView = findViewById<DiffTipsView>(R.id.diffTipsView)
        backgroundView = findViewById(R.id.bgView)
        foregroundView = findViewById(R.id.foregroundView)
        // Mirror the foreground image for the languages that need it
        if (RtlUtils.isTargetLanguage(context)) {
            foregroundView?.scaleX = -1f
        } else {
            foregroundView?.scaleX = 1f
        }
    }

}

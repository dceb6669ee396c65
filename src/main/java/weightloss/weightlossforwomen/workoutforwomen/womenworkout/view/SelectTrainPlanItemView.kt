/*
 * Inflates a list-item layout into this ConstraintLayout and exposes its child views, looked up by
 * id, as nullable properties for callers to fill. For right-to-left target languages, as reported
 * by RtlUtils, the foreground view is flipped horizontally by a negative scaleX.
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

/**
 * 列表Item
 */
class SelectTrainPlanItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val titleView: TextView?
    val diffTipsView: DiffTipsView?
    val bgView: View?
    val foregroundView: View?
    val btnView: TextView?

    init {
        LayoutInflater.from(context).inflate(R.layout.select_train_plan_item_view, this)
        titleView = findViewById(R.id.titleView)
        diffTipsView = findViewById(R.id.diffTipsView)
        bgView = findViewById(R.id.bgView)
        foregroundView = findViewById(R.id.foregroundView)
        btnView = findViewById(R.id.btnView)
        if (RtlUtils.isTargetLanguage(context)) {
            foregroundView?.scaleX = -1f
        } else {
            foregroundView?.scaleX = 1f
        }
    }
}

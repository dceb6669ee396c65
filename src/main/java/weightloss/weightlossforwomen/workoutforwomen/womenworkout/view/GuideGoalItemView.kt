/*
 * Inflates item_goal into itself and renders one PairState: item.second as the title string,
 * item.first as the icon drawable, and item.selected as a checked or unchecked look. The child
 * views are looked up as nullable, so bind quietly skips any that the layout lacks.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.guide2.PairState
import app.guide2.GoalItemFill
import viewext.ViewExtensions
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundConstraintLayout

class GuideGoalItemView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val iconView: ImageView?
    private val checkedView: ImageView?
    private val titleView: TextView?
    var root: DJRoundConstraintLayout?

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.item_goal, this, true)

        iconView = findViewById(R.id.ivIcon)
        checkedView = findViewById(R.id.ivChecked)
        titleView = findViewById(R.id.tvName)
        root = findViewById(R.id.root)
    }

    fun bind(item: PairState) {
        titleView?.text = context?.getString(item.second)
        iconView?.setImageResource(item.first)
        val checked = item.selected
        // Both branches set every property, so a view rebound from selected to unselected keeps
        // none of its old look. The check mark is INVISIBLE, so it still takes up its space, and
        // the root's corner style is rebuilt from a GoalItemFill made with 22 or 16.
        if (checked) {
            checkedView?.visibility = VISIBLE
            iconView?.imageTintList = ColorStateList.valueOf(Color.WHITE)
            titleView?.setTextColor(Color.WHITE)
            root?.let { ViewExtensions.roundViewCorners(it, GoalItemFill(this, 22)) }
        } else {
            checkedView?.visibility = INVISIBLE
            iconView?.imageTintList = null
            titleView?.setTextColor(Color.BLACK)
            root?.let { ViewExtensions.roundViewCorners(it, GoalItemFill(16)) }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

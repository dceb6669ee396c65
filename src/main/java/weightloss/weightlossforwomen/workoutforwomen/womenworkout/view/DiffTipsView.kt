/*
 * Shows a row of three fire icons marking a workout's difficulty. Init adds three equally sized
 * views with the fire_2 drawable, and updateFireLevel switches the first N of them to fire_1,
 * where N is WorkoutTypes.groupOf for the given workout type.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.support.helpers.CommonUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import app.workout.data.WorkoutTypes

class DiffTipsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        orientation = HORIZONTAL

        // In the layout editor, sizes come from CommonUtils.dpToPx with the same dp values rather
        // than from dimension resources.
        val width = if (isInEditMode) {
            CommonUtils.dpToPx(context, 10f)
        } else {
            resources.getDimensionPixelSize(R.dimen.dp_10)
        }

        val height = if (isInEditMode) {
            CommonUtils.dpToPx(context, 12f)
        } else {
            resources.getDimensionPixelSize(R.dimen.dp_12)
        }

        // One LayoutParams instance is shared by all three icons: 10 by 12 dp with a 2 dp end
        // margin.
        val layoutParams = LayoutParams(width, height).apply {
            marginEnd = if (isInEditMode) {
                CommonUtils.dpToPx(context, 2f)
            } else {
                resources.getDimensionPixelSize(R.dimen.dp_2)
            }
        }

        for (i in 0..2) {
            val iconView = View(context)
            iconView.setBackgroundResource(R.drawable.icon_botbar_fire_2)
            addView(iconView, layoutParams)
        }


        if (isInEditMode) {
            updateFireLevel(0)
        }
    }


    /**
     * Icons with an index below level get fire_1 and the rest get fire_2; e.g. level 2 lights
     * icons 0 and 1 and leaves icon 2 unlit, a level of 0 or less lights none, and 3 or more
     * lights all.
     */
    fun updateFireLevel(workoutType: Long) {
        val level = WorkoutTypes.groupOf(workoutType)
        for (i in 0..childCount - 1) {
            val fireIcon = getChildAt(i)
            if (i < level) {
                fireIcon.setBackgroundResource(R.drawable.icon_botbar_fire_1)
            } else {
                fireIcon.setBackgroundResource(R.drawable.icon_botbar_fire_2)
            }
        }
    }
}

/*
 * Item decoration with two modes, fixed by the constructor used. The editing-screen constructor
 * sets kind 0, where only the last item gets bottom spacing. The no-argument constructor sets kind
 * 1, where every item except the last gets spacing after it along the layout direction. With the
 * no-argument constructor, spacing stays 0 until it is assigned.
 */
package app.reminder2

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.EditWorkoutActivity

class WorkoutSpacingDecoration : RecyclerView.ItemDecoration {
    val kind: Int
    var spacing = 0

    constructor() {
        kind = 1
    }

    constructor(activity: EditWorkoutActivity, spacing: Int) {
        kind = 0
        this.spacing = spacing
    }


    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        when (kind) {
            // For kind 1 this only reads childCount and draws nothing. The other kind defers to
            // the base class.
            1 -> parent.childCount
            else -> super.onDraw(c, parent, state)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        when (kind) {
            0 -> {
                // only the last item gets the bottom spacing
                val position = parent.getChildAdapterPosition(view)
                // With 5 items lastIndex is 4, so only the view at adapter position 4 gets the
                // bottom spacing.
                val lastIndex = (parent.adapter?.itemCount ?: 0) - 1
                outRect.bottom = if (position == lastIndex) spacing else 0
            }

            else -> {
                // Uses the layout position rather than the adapter position. The layout manager
                // must be a LinearLayoutManager and the adapter must be set, or the cast or the !!
                // throws.
                val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
                val itemCount = parent.adapter!!.itemCount

                val layoutManager = parent.layoutManager as LinearLayoutManager

                if (layoutManager.orientation == LinearLayoutManager.VERTICAL) {
                    // Vertical lists get a bottom gap and horizontal lists get a right gap. With 3
                    // items and spacing 8, positions 0 and 1 get 8 and position 2 gets 0.
                    outRect.set(0, 0, 0, if (position == itemCount - 1) 0 else spacing)
                } else {
                    outRect.set(0, 0, if (position == itemCount - 1) 0 else spacing, 0)
                }
            }
        }
    }

}

package app.reminder2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The day list's role of [WorkoutSpacingDecoration] (its kind 1; the other kind belongs to the edit screen):
 * [spacing] pixels after every item but the last, below it in a vertical list, beside it in a horizontal one.
 */
class DayListSpacing : RecyclerView.ItemDecoration() {
    var spacing = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        val itemCount = parent.adapter!!.itemCount
        val layoutManager = parent.layoutManager as LinearLayoutManager
        if (layoutManager.orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, if (position == itemCount - 1) 0 else spacing)
        } else {
            outRect.set(0, 0, if (position == itemCount - 1) 0 else spacing, 0)
        }
    }
}

package app.workout

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** The drag handle of an edit-workout row: a touch starts dragging the row ([helper]'s drag moves it). */
class SwipeTouchListener(private val helper: ItemTouchHelper?, private val holder: RecyclerView.ViewHolder) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) helper?.startDrag(holder)
        return false
    }
}

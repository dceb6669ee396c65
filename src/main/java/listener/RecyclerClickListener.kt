/*
 * Turns single taps on a RecyclerView's rows into adapter positions without consuming any touch
 * event.
 */
package listener

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** Reports the adapter position of a tapped row of [recyclerView]. */
class RecyclerClickListener(recyclerView: RecyclerView, private val onClick: (Int) -> Unit) :
    RecyclerView.SimpleOnItemTouchListener() {
    private val detector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true here makes onTouchEvent true only on a single tap's up event, so scrolls
        // and long presses never call onClick.
        override fun onSingleTapUp(e: MotionEvent): Boolean = true
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val child = rv.findChildViewUnder(e.x, e.y) ?: return false
        if (detector.onTouchEvent(e)) {
            val position = rv.getChildAdapterPosition(child)
            // A row whose adapter position is unknown is skipped.
            if (position != RecyclerView.NO_POSITION) onClick(position)
        }
        // Always false, so the RecyclerView still scrolls and its rows still get their own clicks.
        return false
    }
}

/*
 * Intercepts a press that lands on or above the bottom edge of the pinned header, so rows
 * underneath the header don't receive it. All other events pass through.
 */
package app.reminder2

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import stickyheader.StickyHeaderHost

class StickyHeaderTouchListener(private val stickyHeaderHost: StickyHeaderHost) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
        // 0 is MotionEvent.ACTION_DOWN. Later events of the gesture are not intercepted here.
        if (event.action != 0) return false
        // Touches that land on the pinned header are intercepted
        val header = stickyHeaderHost.header as Pair<*, *>?
        val bottom = (header?.second as RecyclerView.ViewHolder?)?.itemView?.bottom ?: 0
        // With no header, bottom is 0, so only touches at y ≤ 0 are taken.
        return event.y <= bottom
    }

    override fun onTouchEvent(rv: RecyclerView, ev: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}

/*
 * A RecyclerView base for lists where a touch landing during a fling at the top or bottom edge
 * stops the fling. In that case the list declines the touch so the parent can take it.
 */
package music.listeners

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

abstract class InterceptTouchRecyclerView(
    context: Context,
    attrs: AttributeSet?,
    private val mode: Int
) : RecyclerView(context, attrs) {

    final override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Read before super runs, because the superclass can change the scroll state while it
        // handles ACTION_DOWN.
        val isMoving = scrollState == SCROLL_STATE_SETTLING
        val intercept = super.onInterceptTouchEvent(ev)

        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            if (isMoving) {
                parent.requestDisallowInterceptTouchEvent(false)
                // This is true when the list is at either end; a list that can still scroll both
                // ways keeps the superclass result.
                if (!this@InterceptTouchRecyclerView.canScrollVertically(-1) || !this@InterceptTouchRecyclerView.canScrollVertically(
                        1
                    )
                ) {
                    stopScroll()
                    return false
                }
            }
        }
        return intercept
    }
}

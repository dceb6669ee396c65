/*
 * Touch listener that marks the touched view as pressed on ACTION_DOWN and clears that state on
 * ACTION_UP or ACTION_CANCEL. On down it also calls the click listener at once and schedules
 * longPressRunnable after pressDelay. Up or cancel removes that scheduled run, so it only fires if
 * the touch is held for the whole delay.
 */
package app.reminder2

import android.os.Handler
import android.view.MotionEvent
import android.view.View

class PressHighlightTouchListener(val clickListener: View.OnClickListener) : View.OnTouchListener {
    val handler = Handler()
    var pressedView: View? = null
    /**
     * Delay in milliseconds, since postDelayed takes milliseconds: 400 ms.
     */
    val pressDelay = 400

    val longPressRunnable = BaseResult(0, this, clickListener)

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Removing before posting keeps at most one pending run when downs arrive again.
                handler.removeCallbacks(longPressRunnable)
                handler.postDelayed(longPressRunnable, pressDelay.toLong())
                pressedView = v
                pressedView?.isPressed = true
                // The click fires on touch down, not on release.
                clickListener.onClick(v)
                return true
            }
            MotionEvent.ACTION_UP -> {
                handler.removeCallbacks(longPressRunnable)
                pressedView!!.isPressed = false
                pressedView = null
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                handler.removeCallbacks(longPressRunnable)
                pressedView!!.isPressed = false
                pressedView = null
                return true
            }
        }
        // Other actions, such as moves, are not consumed.
        return false
    }
}

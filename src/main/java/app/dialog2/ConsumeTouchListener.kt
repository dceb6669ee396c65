package app.dialog2

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Keeps touches on the weight wheels' area from reaching the sheet behind it ([kind] is its caller's tag). */
class ConsumeTouchListener(private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = true
}

package app.reminder2

import android.view.View

/**
 * The long press of a PressHighlightTouchListener ([kind] 0): while the view stays pressed its click repeats every
 * 100 ms (a held plus or minus keeps stepping the time).
 */
class BaseResult(private val kind: Int, private val listener: PressHighlightTouchListener, private val click: View.OnClickListener) : Runnable {
    override fun run() {
        val view = listener.pressedView ?: return
        click.onClick(view)
        listener.handler.postDelayed(this, 100)
    }
}

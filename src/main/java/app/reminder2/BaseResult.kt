package app.reminder2

import android.view.View
import app.action.PendingAction
import app.bridge.DelegatingAdapter
import java.util.LinkedList

/**
 * The long press of a PressHighlightTouchListener ([kind] 0): while the view stays pressed its click repeats every
 * 100 ms (a held plus or minus keeps stepping the time). Kind 19: a fragment action posted by
 * DelegatingAdapter.enqueue joins its queue, and runs at once when the queue was idle.
 */
class BaseResult private constructor(private val kind: Int, private val target: Any?, private val arg: Any?, private val click: View.OnClickListener?) : Runnable {
    constructor(kind: Int, listener: PressHighlightTouchListener, click: View.OnClickListener) : this(kind, listener, null, click)

    constructor(target: Any?, arg: Any?, flag: Boolean, kind: Int) : this(kind, target, arg, null)

    override fun run() {
        if (kind == 19) {
            val adapter = target as DelegatingAdapter
            val queue = adapter.first as LinkedList<PendingAction>
            queue.add(arg as PendingAction)
            if (queue.size == 1) adapter.runNext()
            return
        }
        val listener = target as PressHighlightTouchListener
        val view = listener.pressedView ?: return
        click!!.onClick(view)
        listener.handler.postDelayed(this, 100)
    }
}

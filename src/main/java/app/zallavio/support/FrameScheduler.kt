package app.zallavio.support

import app.dispatch2.h0_2
import android.os.Handler
import q1.u1_2

class FrameScheduler(val scope: ConstraintScope) : u1_2 {
    // Runs change notifications on the handler when one is set, otherwise right away
    val frameTimer = h0_2 { command: () -> Unit ->
        val target = handler
        if (target != null) {
            // Posting defers the command to the handler's looper, so it runs after this call
            // returns instead of inline.
            target.post { command() }
        } else {
            command()
        }
    }

    val pending = ArrayList<Any?>()

    var active = true
    var handler: Handler? = null
    /**
     * The argument is ignored; any callback only sets active back to true.
     */
    val frameCallback: (Any) -> Unit = { active = true }

    override fun a() {
    }

    override fun b() {
        frameTimer.g?.c()
        frameTimer.b()
    }

    override fun d() {
        frameTimer.d()
    }
}

package inputs

import java.lang.ref.WeakReference

/** Stands for an input event handed to an [editing.InputSink]. */
open class InputEvent

/** Stands for a weakly held listener with work still pending for it, run by [flush]. */
class WeakListenerRef(listener: Any, @JvmField var pending: Runnable? = null) : WeakReference<Any>(listener) {
    fun flush(work: Runnable) = work.run()
}

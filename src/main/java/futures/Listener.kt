package futures

import java.util.concurrent.Executor

/** One callback of a future: [task] run on [executor] once it resolves; [next] the one added before it. */
class Listener(@JvmField val task: Runnable?, @JvmField val executor: Executor?) {
    @JvmField var next: Listener? = null
}

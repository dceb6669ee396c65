package threading

import android.os.Process
import java.util.concurrent.ThreadFactory

/**
 * Stands for the thread factory of androidx's background executors (emoji2's ConcurrencyHelpers, core's
 * RequestExecutor): threads named [name], at background priority ([kind] 1: the emoji loader's).
 */
class NamedThreadFactory(private val name: String, private val kind: Int) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread({
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
        runnable.run()
    }, name)
}

// Stand-in for WorkManager's main-thread executor: runs each command by posting it to the handler.
package executors

import android.os.Handler
import java.util.concurrent.Executor

class MainThreadExecutor(private val handler: Handler) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}

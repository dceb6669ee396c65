// Stands for Google datatransport's SafeLoggingExecutor (transport-runtime is not served by Maven Central): runs each
// task on the wrapped executor and logs, rather than throws, what a task throws.
package executor

import android.util.Log
import java.util.concurrent.Executor

class WrappedExecutor(private val delegate: Executor, kind: Int) : Executor {
    override fun execute(command: Runnable) {
        delegate.execute {
            try {
                command.run()
            } catch (e: Exception) {
                Log.e("Executor", "Background execution failure.", e)
            }
        }
    }
}

package executor

import java.util.concurrent.Executor

/**
 * Stands for the executor androidx.credentials hands a provider from its suspending calls: runs each task at
 * once on the calling thread ([kind] 1: the credential manager's).
 */
class DirectExecutor(private val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}

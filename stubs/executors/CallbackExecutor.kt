package executors

import java.util.concurrent.Executor

/** Stands for media3's direct executor handed to the loudness codec controller (runs the callback at once). */
class CallbackExecutor : Executor {
    override fun execute(command: Runnable) = command.run()

    companion object {
        @JvmField val INSTANCE = CallbackExecutor()
    }
}

package app.task

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the data loaders run on. */
object TaskDispatchers {
    @JvmStatic
    val io: CoroutineDispatcher
        get() = Dispatchers.IO
}

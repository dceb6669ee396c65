// Stand-in for work-runtime's SettableFuture (restricted to androidx.work): a future set once with a result or a failure.
package future

import androidx.concurrent.futures.ResolvableFuture
import com.google.common.util.concurrent.ListenableFuture

class ReminderViewModelHolder {
    private val future: ResolvableFuture<Any?> = ResolvableFuture.create()

    val result: ListenableFuture<Any?> get() = future

    fun setResult(value: Any?): Boolean = future.set(value)

    fun setFailure(cause: Throwable): Boolean = future.setException(cause)
}

package app.ui4

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class ContinuationResultCallback(private val continuation: CancellableContinuation<o6.l_2>) :
    o6.d_2<o6.l_2, p6.d_2> {

    override fun i(e: p6.d_2) {
        if (this.continuation.isActive) {
            this.continuation.resumeWithException(e)
        }
    }

    override fun onResult(result: o6.l_2) {
        if (this.continuation.isActive) {
            this.continuation.resume(result)
        }
    }
}

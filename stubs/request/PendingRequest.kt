package request

import kotlinx.coroutines.CancellableContinuation

/** Stands for a request that a caller waits on: [continuation] is the waiting caller, if any. */
class PendingRequest {
    @JvmField var continuation: CancellableContinuation<Any?>? = null
}

package helpers

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Told when the splash open ad is done (true: it was shown); lets the waiting start-up go on once. */
class AdFinishCallback(private val continuation: CancellableContinuation<Boolean>) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        if (continuation.isActive) continuation.resume(shown)
    }
}

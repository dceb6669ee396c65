package completion

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** Completion handler of a block launched in its own scope (kind 12): the scope ends with the block. */
class ScopeCallbacks(val scope: CoroutineScope, val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        scope.cancel()
    }
}

package app.coroutine

import kotlinx.coroutines.CoroutineScope

/**
 * Adapts a block combining CoroutineScope and Continuation
 */
class ScopedBlock(
  private val block: suspend CoroutineScope.() -> Unit
) {
  /**
   * Runs the block with the given scope as its receiver.
   */
  suspend operator fun invoke(scope: CoroutineScope) = scope.block()
}

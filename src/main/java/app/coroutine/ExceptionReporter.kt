package app.coroutine

import app.action.ActionHandler
import app.util.FileTextUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Handles exceptions from coroutines: with an [ActionHandler], rethrows [AudioFocusCompat] and prints the
 * stack trace of any other exception; with a [FileTextUtils], ignores them
 */
class ExceptionReporter private constructor(private val handler: Any) : CoroutineExceptionHandler {

  /**
   * Only these two public constructors exist, so handler is always an ActionHandler or a
   * FileTextUtils.
   */
  constructor(handler: ActionHandler) : this(handler as Any)

  constructor(handler: FileTextUtils) : this(handler as Any)

  override val key: CoroutineContext.Key<*>
    get() = CoroutineExceptionHandler.Key

  override fun handleException(context: CoroutineContext, exception: Throwable) = when (this.handler) {
    is ActionHandler -> {
      // AudioFocusCompat is rethrown out of the handler; any other exception is only printed.
      if (exception is AudioFocusCompat) {
        throw exception
      }
      exception.printStackTrace()
    }
    is FileTextUtils -> {
    }
    else -> {
    }
  }
}

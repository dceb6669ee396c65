/*
 * Supplies a value through a parameterless invoke, chosen by the kind given at construction. The
 * companion holds one shared instance per kind, and these serve as lazy initializers elsewhere.
 */
package auth.credential

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.context.AppContextHolder
import kotlinx.coroutines.SupervisorJob
import kotlin.jvm.internal.Lambda

// Kind 0 builds a coroutine scope; any other kind returns the application context.
class ScopeProvider(arity: Int, private val kind: Int) : Lambda<Any>(arity), () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val dispatcher = Dispatchers.IO
                // SupervisorJob keeps one failed child coroutine from cancelling the others in the
                // scope.
                val job = SupervisorJob()
                // Every call builds a fresh scope, so callers that need one shared scope must keep
                // the result.
                return CoroutineScope(dispatcher + job)
            }
            else -> return AppContextHolder.getContext()
        }
    }
    companion object {
        val backgroundScope = ScopeProvider(0, 0)
        val defaultScope = ScopeProvider(0, 1)
    }
}

package auth.credential

import av.i0_2
import av.s0_2
import common.AppContextHolder
import fv.q_2
import kotlin.jvm.internal.Lambda

// Kind 0 builds a coroutine scope; any other kind returns the application context.
class ScopeProvider(arity: Int, private val kind: Int) : Lambda<Any>(arity), () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                s0_2.a
                val dispatcher = q_2.a
                // Kind 0 builds a new scope from the dispatcher and job on every call.
                val job = i0_2.c()
                return i0_2.a(kotlin.coroutines.f_2.d(dispatcher, job))
            }
            else -> return AppContextHolder.getContext()
        }
    }
    companion object {
        /**
         * SyncStatusStore wraps defaultScope in lazy, so the context it returns is fetched only
         * once there.
         */
        val backgroundScope = ScopeProvider(0, 0)
        val defaultScope = ScopeProvider(0, 1)
    }
}

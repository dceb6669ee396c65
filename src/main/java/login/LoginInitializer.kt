package login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Makes the coroutine scope a sign-in runs its credential request in (the main thread, failures kept apart). */
class LoginInitializer : () -> CoroutineScope {
    override fun invoke(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    companion object {
        @JvmField
        val INSTANCE = LoginInitializer()
    }
}

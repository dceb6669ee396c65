// The decompiled name of the Facebook SDK's CrashShieldHandler as the app uses it: the app's own guard.CrashGuard.
package crashshield

import guard.CrashGuard

object SafeGuard {
    @JvmStatic
    fun isCrashing(target: Any): Boolean = CrashGuard.isDisabled(target)

    @JvmStatic
    fun handle(target: Any, error: Throwable) = CrashGuard.logError(target, error)
}

package guard

import android.util.Log
import java.util.Collections
import java.util.IdentityHashMap

/**
 * Crash shield of the reporting code: a class (or object) whose work once threw is switched off for the rest of the
 * run, so a broken reporter can't crash the app again and again.
 */
object CrashGuard {
    private val disabled: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(IdentityHashMap()))

    @JvmStatic
    fun isDisabled(target: Any): Boolean = target in disabled

    /** Records what [target] threw and switches it off. */
    @JvmStatic
    fun logError(target: Any, error: Throwable) {
        disabled.add(target)
        Log.w("CrashGuard", "switched off after an error: $target", error)
    }

    @JvmStatic
    fun report(target: Any, error: Throwable) = logError(target, error)
}

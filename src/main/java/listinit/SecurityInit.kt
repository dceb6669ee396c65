package listinit

import android.app.Activity
import checks.RuntimeChecks

// Set up before the insights list's signature check: a package manager replaced by a proxy (signature spoofing)
// would answer that check falsely, so it halts the JVM as a failed check does.
object SecurityInit {
    @JvmStatic
    fun install(activity: Activity) {
        if (RuntimeChecks.isPackageManagerProxied(activity)) RuntimeChecks.halt()
    }
}

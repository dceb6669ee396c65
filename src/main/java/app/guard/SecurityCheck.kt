package app.guard

import android.app.Activity
import checks.RuntimeChecks

// Tamper check before the discover tab's content (app/workout5/DelayedVerifyTask.kt): a package
// manager replaced by a proxy (signature spoofing) halts the JVM.
object SecurityCheck {

    fun check(activity: Activity) {
        if (RuntimeChecks.isPackageManagerProxied(activity)) RuntimeChecks.halt()
    }
}

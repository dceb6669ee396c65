package app.guard

import android.app.Activity
import java.lang.reflect.Proxy

// Tamper check before the discover tab's content (app/workout5/DelayedVerifyTask.kt): a package
// manager replaced by a proxy (signature spoofing) halts the JVM.
object SecurityCheck {

    fun check(activity: Activity) {
        val hooked = try {
            val pmField = activity.packageManager.javaClass.getDeclaredField("mPM")
            pmField.isAccessible = true
            val pm = pmField[activity.packageManager]
            pm != null && Proxy.isProxyClass(pm.javaClass)
        } catch (e: Exception) {
            false
        }
        if (hooked) {
            System.exit(0)
            throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
        }
    }
}

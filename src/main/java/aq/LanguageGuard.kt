package aq

import android.app.Activity
import java.lang.reflect.Proxy
import kotlin.system.exitProcess

/** Anti-hook check of the language screen: halts when the package manager is a proxy or a "Killer" class wraps the application. */
object LanguageGuard {

    @JvmStatic
    fun verify(activity: Activity) {
        var hooked = false
        try {
            val pmField = activity.packageManager.javaClass.getDeclaredField("mPM")
            pmField.isAccessible = true
            val pm = pmField[activity.packageManager]
            if (pm != null && Proxy.isProxyClass(pm.javaClass)) {
                hooked = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var superClass: Class<*>? = activity.applicationContext.javaClass.superclass
        while (superClass != null && superClass.name != "android.app.Application") {
            if (superClass.name.contains("Killer")) {
                hooked = true
                break
            }
            superClass = superClass.superclass
        }
        if (hooked) {
            exitProcess(0)
        }
    }
}

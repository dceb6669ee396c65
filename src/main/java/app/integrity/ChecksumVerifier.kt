package app.integrity

import android.content.Context
import java.lang.reflect.Proxy

// Anti-hook check run before UserGuideSimpleActivity's signature slice: a proxied PackageManager halts the JVM.
object ChecksumVerifier {

    fun verify(context: Context) {
        val hooked = try {
            val pmField = context.packageManager.javaClass.getDeclaredField("mPM")
            pmField.isAccessible = true
            val pm = pmField[context.packageManager]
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

package checks

import android.content.Context
import android.content.pm.PackageManager
import java.lang.reflect.Proxy

/** The small checks AppIntegrity makes on the running app, and its JVM halt. */
object RuntimeChecks {
    /** Halts the JVM with [status]; the error it hands back is thrown only if the halt ever returned. */
    @JvmStatic
    fun exitError(status: Int, message: String): RuntimeException {
        System.exit(status)
        return RuntimeException(message)
    }

    /** The first signing signature of this package as hex characters; each signature check compares a slice of it. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun signingSignature(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures!![0].toCharsString()

    /** Halts the JVM, as a failed signature check does. */
    @JvmStatic
    fun halt(): Nothing = throw exitError(0, "System.exit returned normally, while it was supposed to halt JVM.")

    /** True when the package manager has been replaced by a proxy (signature spoofing). */
    @JvmStatic
    fun isPackageManagerProxied(context: Context): Boolean = try {
        val pmField = context.packageManager.javaClass.getDeclaredField("mPM")
        pmField.isAccessible = true
        val pm = pmField[context.packageManager]
        pm != null && Proxy.isProxyClass(pm.javaClass)
    } catch (e: Exception) {
        false
    }

    /** True when [context]'s class has the simple name [simpleName]. */
    @JvmStatic
    fun classNameMatches(context: Context, simpleName: String): Boolean = context.javaClass.simpleName == simpleName

    /** True when [cls]'s name contains [part]; [what] names the value for the null check. */
    @JvmStatic
    fun nameContains(cls: Class<*>, what: String, part: String, ignoreCase: Boolean): Boolean {
        val name = requireNotNull(cls.name) { "$what must not be null" }
        return name.contains(part, ignoreCase)
    }
}

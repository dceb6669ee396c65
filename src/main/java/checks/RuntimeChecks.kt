package checks

import android.content.Context

/** The small checks AppIntegrity makes on the running app, and its JVM halt. */
object RuntimeChecks {
    /** Halts the JVM with [status]; the error it hands back is thrown only if the halt ever returned. */
    @JvmStatic
    fun exitError(status: Int, message: String): RuntimeException {
        System.exit(status)
        return RuntimeException(message)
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

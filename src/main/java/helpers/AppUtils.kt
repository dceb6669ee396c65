package helpers

/** Helpers of the ANR reporter. */
object AppUtils {
    /** True when [thread] is running code of the com.facebook packages (not the reporting code itself). */
    @JvmStatic
    fun isFacebookCallStack(thread: Thread): Boolean = thread.stackTrace.any {
        it.className.startsWith("com.facebook.") && !it.className.startsWith("com.facebook.internal.instrument")
    }
}

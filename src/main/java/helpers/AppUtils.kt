package helpers

/** Helpers of the ANR reporter. */
object AppUtils {
    /** True when [thread] is running code of the com.facebook packages (not the reporting code itself). */
    @JvmStatic
    fun isFacebookCallStack(thread: Thread): Boolean = thread.stackTrace.any {
        it.className.startsWith("com.facebook.") && !it.className.startsWith("com.facebook.internal.instrument")
    }

    /** Deletes the report file [name] of the instrument folder (once the server took it). */
    @JvmStatic
    fun deleteCacheFile(name: String?) = app.helpers.AppUtils.deleteCacheFile(name)
}

package app.reminder2

import com.bumptech.glide.c_2

class FilteringExceptionHandler(private val defaultHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, ex: Throwable) {
        // one exception type is swallowed instead of reaching the default handler
        val isIgnored = ex::class.simpleName == c_2.o("", "")
        if (isIgnored) return
        defaultHandler?.uncaughtException(thread, ex)
    }
}

package app.feedback2

import android.content.Context
import java.io.File

/** Puts what a feedback carries besides its pictures into the feedback folder: a copy of the app's log. */
class AttachmentCollector(private val context: Context) {
    fun collect() {
        val log = FeedbackHelper.logFile(context)
        if (!log.exists()) return
        val dir = File(context.applicationContext.cacheDir, "feedback").apply { mkdirs() }
        runCatching { log.copyTo(File(dir, "log.txt"), overwrite = true) }
    }
}

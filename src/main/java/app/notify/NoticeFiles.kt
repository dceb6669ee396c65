package app.notify

import android.content.Context
import java.io.File

/** Where the notice data of a version lives (the roles com.facebook.appevents.h_2.r/E play): its folder and its zip. */
object NoticeFiles {
    @JvmStatic
    fun dataDir(context: Context, version: Int): File = File(context.filesDir, "notification_rule/data_$version").apply { mkdirs() }

    @JvmStatic
    fun zipFile(context: Context, version: Int): File = File(dataDir(context, version), "notice_$version.zip")
}

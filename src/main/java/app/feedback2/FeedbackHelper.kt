package app.feedback2

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * The feedback log and sending: log lines go to a file in the app's files; a feedback is sent by e-mail (the user's
 * mail app), with the feedback folder (pictures and a copy of the log) zipped as its attachment.
 */
object FeedbackHelper {
    /** Set once a feedback was sent (or its screen closed after sending). */
    @JvmField
    var enabled = false

    /** The application whose log the lines go to; lines are dropped while it is not set. */
    @JvmField
    var application: Application? = null

    /** The log file in the app's files. */
    @JvmStatic
    fun logFile(context: Context): File = File(context.applicationContext.filesDir, "feedback_log.txt")

    /** Appends one line (time, [code], [message]) to the log. */
    @JvmStatic
    @Synchronized
    fun writeLog(application: Application, code: Int, message: String) {
        runCatching { logFile(application).appendText("${System.currentTimeMillis()} $code $message\n") }
    }

    /** Zips the feedback folder (with the log when [withLogs]) and sends [text] with it by e-mail. */
    suspend fun prepareAndSend(activity: Activity, text: String, withLogs: Boolean) {
        val files = ArrayList<File>()
        if (withLogs) {
            FeedbackZipper(activity, files).zip()
        } else {
            File(activity.applicationContext.cacheDir, "feedback").listFiles()?.filterTo(files) { it.isFile }
        }
        sendEmail(activity, text, files, null, null)
    }

    /** Opens the user's mail app with [text], the [attachments] shared through the feedback file provider. */
    @JvmStatic
    fun sendEmail(activity: Activity, text: String, attachments: List<File>?, subject: String?, address: String?) {
        val intent = Intent(Intent.ACTION_SEND).setType("message/rfc822")
            .putExtra(Intent.EXTRA_SUBJECT, subject ?: activity.getString(R.string.settings_feedback))
            .putExtra(Intent.EXTRA_TEXT, text)
        if (address != null) intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
        val uris = attachments.orEmpty().mapNotNull { shareUri(activity, it) }
        if (uris.size > 1) {
            intent.setAction(Intent.ACTION_SEND_MULTIPLE)
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else if (uris.isNotEmpty()) {
            intent.putExtra(Intent.EXTRA_STREAM, uris.first()).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /** The provider runs on device-protected storage: the file is copied there and shared by its content uri. */
    private fun shareUri(activity: Activity, file: File) = runCatching {
        val storage = if (Build.VERSION.SDK_INT >= 24) activity.createDeviceProtectedStorageContext() else activity
        val copy = File(File(storage.cacheDir, "feedback_share").apply { mkdirs() }, file.name)
        file.copyTo(copy, overwrite = true)
        FileProvider.getUriForFile(storage, activity.packageName + ".feedback.provider", copy)
    }.onFailure { it.printStackTrace() }.getOrNull()
}

/*
 * Holds process-wide settings and swappable callbacks for the reminder notifications: the
 * Application, a debug flag, server values, and function fields whose defaults do nothing or
 * return a fixed value until the host replaces them. Other code reads these fields directly, so
 * app must be assigned before any getter runs, or the lateinit read throws.
 */
package app.notify

import android.annotation.SuppressLint
import android.app.Application
import android.content.res.AssetManager
import java.io.File
import androidx.core.app.notification.rule.NotificationData
import androidx.core.app.notification.rule.Scene

@SuppressLint("StaticFieldLeak")
object NotificationConfig {
    /**
     * Both accessors are exposed to Java as appInstance, and getApp and getApplication return this
     * same field.
     */
    @get:JvmName("appInstance") @set:JvmName("appInstance") lateinit var app: Application
    @JvmStatic fun getApp(): Application = app
    var debug: Boolean = true
    var host: String = ""
    var region: String = ""
    var appId: String = ""
    var domain: String = ""
    fun getApplication(): Application = app
    /**
     * Reads host and region at call time, so both must be set first; noticeId 7 gives a file named
     * notice_7.zip.
     */
    fun buildNoticeUrl(noticeId: Int): String {
        return "https://resource.${host}/notice/${region}/prod/notice_${noticeId}.zip"
    }
    var sceneProvider: suspend (Any?, Any?) -> Unit = { _, _ -> }
    var onJsError: (String?, String?, String?) -> Unit = { s: String?, s1: String?, s2: String? -> }
    var onWvError: (String?, String?) -> Unit = { s: String?, s1: String? -> }
    var timeValidator: (Int, Int) -> List<Long> = { x: Int, y: Int -> emptyList() }
    /**
     * The default posts through RuleNotifications with app, so it also needs app assigned.
     */
    var timeFormatter: (NotificationInfo) -> Unit = { info: NotificationInfo -> RuleNotifications.post(app, info) }
    /**
     * With this default, ReminderHandler drops every reminder until a real check is set.
     */
    var sceneCheck: (Scene, Boolean) -> Boolean = { s: Scene, b: Boolean -> false }
    var defaultHandler: suspend (NotificationData) -> NotificationData = { it }
    var onFinish: () -> String = { java.util.Locale.getDefault().language }

    var resultProvider: (String, String, Any?) -> Unit = { v1: String, v2: String, v3: Any? -> }

    /** Downloads [url] into [file]; false when the server answers with an error or cannot be reached. */
    fun fetchNoticeData(url: String, file: File): Boolean = RuleNotifications.download(url, file)
    /** Copies the asset [name] to [file] (its folder made first). */
    fun safeCopyAssets(assets: AssetManager, name: String, file: File) {
        file.parentFile?.mkdirs()
        assets.open(name).use { input -> file.outputStream().use { input.copyTo(it) } }
    }
    /** Moves the downloaded [from] to [to], where the installed data of its version lives. */
    fun resultAction(from: File, to: File) {
        to.parentFile?.mkdirs()
        // If the copy throws, from is never deleted, so the download stays in place.
        from.copyTo(to, overwrite = true)
        from.delete()
    }
}

package app.notify

import android.annotation.SuppressLint
import android.app.Application
import androidx.core.app.notification.rule.Scene

/**
 * The application is held in a static field, hence the suppression. Assign app before
 * getApplication(), or lateinit throws.
 */
@SuppressLint("StaticFieldLeak")
object NotificationConfig {
    @get:JvmName("appInstance") @set:JvmName("appInstance") lateinit var app: Application
    @JvmStatic fun getApp(): Application = app
    var debug: Boolean = true
    var host: String = ""
    var region: String = ""
    var appId: String = ""
    var domain: String = ""
    fun getApplication(): Application = app
    /**
     * host and region must be set before building, and noticeId becomes the zip file name.
     */
    fun buildNoticeUrl(noticeId: Int): String {
        return "https://resource.${host}/notice/${region}/prod/notice_${noticeId}.zip"
    }
    var sceneProvider: suspend (Any?, Any?) -> Unit = { _, _ -> }
    var onJsError: (String?, String?, String?) -> Unit = { s: String?, s1: String?, s2: String? -> }
    var onWvError: (String?, String?) -> Unit = { s: String?, s1: String? -> }
    var timeValidator: (Long, Long) -> Boolean = { x: Long, y: Long -> false }
    var timeFormatter: (Long) -> String = { x: Long -> x.toString() }
    /**
     * Until replaced, this returns false, so ReminderHandler drops every reminder at the scene
     * check.
     */
    var sceneCheck: (Scene, Boolean) -> Boolean = { s: Scene, b: Boolean -> false }
    var defaultHandler: suspend (Any?) -> Unit = { }
    var onFinish: () -> Unit = {}

    var resultProvider: (String, String, Any?) -> Unit = { v1: String, v2: String, v3: Any? -> }
}

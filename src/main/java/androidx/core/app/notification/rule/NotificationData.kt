/*
 * Holds one notification template with per-language title, content and button texts, send windows,
 * fixed send times and intents, and checks that its texts contain no format placeholders.
 */
package androidx.core.app.notification.rule

import androidx.annotation.Keep
import java.util.regex.Pattern

@Keep
data class NotificationData(
    val id: Int,
    val type: Int,
    /** 场景id */
    val sceneId: Int,
    val styleId: Int,
    val iconURL: String,
    val titleLocal: Map<String, String>,
    val contentLocal: Map<String, String>,
    /** 按钮1文案 */
    val action1Title: Map<String, String>,
    /** 按钮2文案 */
    val action2Title: Map<String, String>,
    /** 可发送的开始时刻 */
    val startTime: String,
    /** 可发送的结束时刻 */
    val endTime: String,
    /** 最终线上发送的语言 */
    val languages: String,
    val state: Int,
    val notifyType: Int,
    /** 固定时刻发送时间数组 */
    val fixedTimes: List<String>,

    val contentIntent: String,
    val action1Intent: String?,
    val action2Intent: String?,

    val createdTime: Long,
    val updatedTime: Long,
) {
    /** 标题和内容里都没有 %s / %d / %f 格式占位符时才有效 */
    fun textValid(): Boolean {
        // Any title value matching %s, %d, %f or a positional form such as %1$s makes the template
        // invalid. For example, "Hi %1$s" fails, while "50% off" passes because the % is followed
        // by a space.
        titleLocal.values.forEach {
            val pattern = Pattern.compile("%(\\d+\\$)?[sdf]")
            val matcher = pattern.matcher(it)
            if (matcher.find()) {
                return false
            }
        }
        // Content values get the same check; empty maps pass, so a template with no texts counts
        // as valid.
        contentLocal.values.forEach {
            val pattern = Pattern.compile("%(\\d+\\$)?[sdf]")
            val matcher = pattern.matcher(it)
            if (matcher.find()) {
                return false
            }
        }
        return true
    }
}

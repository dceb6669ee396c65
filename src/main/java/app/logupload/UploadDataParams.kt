/*
 * One log entry's device, locale, user and log fields, which are queued and batched for upload.
 */
package app.logupload

data class UploadDataParams(
    val mobileInfo: String?,
    val systemInfo: String?,
    val language: String?,
    val country: String?,
    val modeName: String?,
    val userid: String?,
    val log: String?,
    val vip: Int,
    val reqUrlInfo: String?,
    val eventTime: Long
)

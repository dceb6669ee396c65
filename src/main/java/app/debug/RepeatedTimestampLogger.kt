/*
 * Sends a batch of error reports through PurchaseVerifier.uploadErrorReport, each an Exception
 * whose message holds the prefix and a formatted time.
 */
package app.debug

import app.ui.AppUtils
import app.workout4.PurchaseVerifier
import com.bumptech.glide.ComposeScreens

/**
 * Reports [repeatCount] exceptions, each carrying [prefix] and the time at which [log] was called.
 */
class RepeatedTimestampLogger(
    private val repeatCount: Int,
    private val prefix: String
) {
    suspend fun log() {
        // The time is read once before the loop, so every report in a batch carries the same
        // timestamp; a repeatCount of zero or less sends nothing.
        val timestamp = System.currentTimeMillis()
        repeat(repeatCount) {
            val msg = buildString {
                append(ComposeScreens.decode("", ""))
                append(prefix)
                append(" ")
                val cal = java.util.Calendar.getInstance().apply { timeInMillis = timestamp }
                append(AppUtils.formatDate("yyyy/MM/dd HH:mm:ss", cal.getTime()))
            }
            PurchaseVerifier.uploadErrorReport(
                e = Exception(msg),
                from = ComposeScreens.decode("", "")
            )
        }
    }
}

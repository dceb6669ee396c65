/*
 * Serializable sync state code paired with its creation time in epoch milliseconds.
 */
package androidx.core.lg.sync

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SyncStatus(
    var status:Int = 0,     // 0: default, 2: complete, 3: error
    var time: Long = System.currentTimeMillis()
):Serializable

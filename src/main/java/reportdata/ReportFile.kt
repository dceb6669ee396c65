package reportdata

import org.json.JSONObject

/**
 * One report file of the instrument folder (cache/instrument), as read for upload: [path] is its file name there,
 * [json] its content (null when it could not be read). Newer reports sort first.
 */
class ReportFile(val path: String, private val json: JSONObject?) : Comparable<ReportFile> {
    private val timestamp: Long? = json?.optLong("timestamp", -1L)?.takeIf { it >= 0 }

    /** A crash report needs its call stack and time; an ANR report its reason as well. */
    fun isValid(): Boolean {
        val data = json ?: return false
        if (!data.has("callstack") || timestamp == null) return false
        return data.optString("type") != "anr" || data.has("reason")
    }

    override fun compareTo(other: ReportFile): Int {
        val time = timestamp ?: return if (other.timestamp == null) 0 else -1
        val otherTime = other.timestamp ?: return 1
        return otherTime.compareTo(time)
    }

    /** The report as sent: its JSON text. */
    override fun toString(): String = json?.toString() ?: ""
}

package app.sync.backup

/** How a sync step ended: [code] 1 done, 2 failed (with [message]). */
data class SyncResult(val code: Int, val message: String?)

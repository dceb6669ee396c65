/*
 * Reads and writes action_download rows, each an exercise id with its version JSON. Every call
 * opens its own WorkoutDatabaseHelper and closes it before returning; the other getters only alias
 * queryAll and query.
 */
package app.download

import android.app.Application
import androidx.core.content.db.ActionDownload
import app.reminder.ui.AppContext
import app.weight2.WorkoutDatabaseHelper

/** The versions of each exercise's downloaded resources: table action_download of action_mapping.db. */
object ActionDownloadStore {
    /** Told when a resource version is saved (set while exercises are loaded). */
    @JvmField
    var listener: Any? = null

    /**
     * use closes the helper, and its database, even when block throws, so a result must not keep a
     * cursor open past this call.
     */
    private fun <T> withDb(block: (android.database.sqlite.SQLiteDatabase) -> T): T =
        WorkoutDatabaseHelper(AppContext.app as Application).use { block(it.writableDatabase) }

    @JvmStatic
    fun queryAll(): List<ActionDownload> {
        val result = ArrayList<ActionDownload>()
        withDb { db ->
            db.rawQuery("SELECT action_id, version_json FROM action_download", null).use { c ->
                while (c.moveToNext()) result.add(ActionDownload(c.getInt(0), c.getString(1)))
            }
        }
        return result
    }

    @JvmStatic
    val allDownloads: List<ActionDownload>
        get() = queryAll()

    /**
     * Returns the first matching row, or null when the id has no row.
     */
    @JvmStatic
    fun query(actionId: Int): ActionDownload? = withDb { db ->
        db.rawQuery("SELECT action_id, version_json FROM action_download WHERE action_id = ?", arrayOf(actionId.toString())).use { c ->
            if (c.moveToFirst()) ActionDownload(c.getInt(0), c.getString(1)) else null
        }
    }

    @JvmStatic
    fun getDownload(actionId: Int): ActionDownload? = query(actionId)

    @JvmStatic
    fun saveDownload(download: ActionDownload) {
        // replace runs an insert-or-replace, so a row that clashes with an existing one on a
        // unique column replaces it.
        withDb { db -> db.replace("action_download", null, download.toContentValues()) }
    }

    /** Whether [value] holds anything (see app.weight2.ActionDownloads.hasEntries). */
    @JvmStatic
    fun hasEntries(value: Any?): Boolean = app.weight2.ActionDownloads.hasEntries(value)

    @JvmStatic
    fun setTouchListener(l: Any?) {
        listener = l
    }
}

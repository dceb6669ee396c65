/*
 * Reads action_mapping rows into ActionJson values: getAllActionJsonList reads every row and
 * queryActionById reads one id, both through query, which opens and closes its own
 * WorkoutDatabaseHelper on each call.
 */
package app.download2

import android.database.sqlite.SQLiteDatabase
import androidx.core.content.db.ActionJson
import app.reminder.ui.AppContext
import app.weight2.WorkoutDatabaseHelper
import so.DownloadStatus
import so.DownloadTask

/** The index map of every exercise's resource versions: table action_mapping of action_mapping.db. */
object ActionMappingStore {
    @JvmStatic
    fun getAllActionJsonList(): List<ActionJson> = query(null)

    @JvmStatic
    fun queryActionById(actionId: Int): ActionJson? = query(actionId).firstOrNull()

    private fun query(actionId: Int?): List<ActionJson> {
        val result = ArrayList<ActionJson>()
        WorkoutDatabaseHelper(AppContext.app).use { helper ->
            val sql = "SELECT action_id, action_json FROM action_mapping" + if (actionId != null) " WHERE action_id = ?" else ""
            // With no id the SQL has no placeholder, so the selection args are null; with an id,
            // one argument fills the ?.
            helper.readableDatabase.rawQuery(sql, actionId?.let { arrayOf(it.toString()) }).use { c ->
                while (c.moveToNext()) {
                    // A row whose ActionJson construction throws is printed and skipped, so the
                    // list may hold fewer items than the table has rows.
                    try {
                        result.add(ActionJson(c.getInt(0), c.getString(1)))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return result
    }

    @JvmStatic
    fun closeDatabase(db: SQLiteDatabase) {
        db.close()
    }

    @JvmStatic
    fun canSkipDownload(task: DownloadTask): Boolean = DownloadStatus.canSkipDownload(task)
}

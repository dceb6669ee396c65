/*
 * Room insert adapters for two string-keyed tables of WorkManager's schema, chosen by kind when
 * built. createQuery gives the SQL for that kind, and bind fills its two placeholders from an
 * EntityRow.
 */
package dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import entity.EntityRow

/** Room insertion adapters of WorkManager's tables: kind 7 the Preference table, else WorkTag. */
class InsertAdapter(database: RoomDatabase, private val kind: Int) : EntityInsertionAdapter<EntityRow>(database) {
    override fun createQuery(): String =
        if (kind == 7) "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)"
        else "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: EntityRow) {
        statement.bindString(1, entity.first)
        // A Long second value binds as an integer, so ("k", 5L) stores 5. Any other non-null value
        // binds as its toString text.
        when (val value = entity.second) {
            null -> statement.bindNull(2)
            is Long -> statement.bindLong(2, value)
            else -> statement.bindString(2, value.toString())
        }
    }
}

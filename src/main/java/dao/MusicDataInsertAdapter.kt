/*
 * Binds rows for the Dependency or WorkName table, with the kind fixed at construction. Both
 * statements use INSERT OR IGNORE, so a row whose key already exists is skipped rather than
 * replaced.
 */
package dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import entity.EntityRow

/** Room insertion adapters of WorkManager's two-column tables: kind 4 the Dependency table, else WorkName. */
class MusicDataInsertAdapter(database: RoomDatabase, private val kind: Int) : EntityInsertionAdapter<EntityRow>(database) {
    override fun createQuery(): String =
        if (kind == 4) "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)"
        else "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: EntityRow) {
        statement.bindString(1, entity.first)
        val value = entity.second
        // Unlike InsertAdapter, every non-null second value, a Long included, is bound as text.
        if (value == null) statement.bindNull(2) else statement.bindString(2, value.toString())
    }
}

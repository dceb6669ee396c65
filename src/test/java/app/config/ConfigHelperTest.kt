/*
 * Runs ConfigHelper queries against an in-memory SQLite table named plan. The table holds rows
 * (B,1), (c,2) and (a,1), wrapped in a SourceHolder whose column definitions are name and level.
 * One test filters and sorts the rows. The other gives a condition on a column outside those
 * definitions and expects a PropertyException.
 */
package app.config

import android.database.sqlite.SQLiteDatabase
import app.dao.ColumnDef
import app.dao.SourceHolder
import app.query.statement.ConditionEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import schema.PropertyException

@RunWith(RobolectricTestRunner::class)
class ConfigHelperTest {
    private val name = ColumnDef("name", String::class.java)
    private val level = ColumnDef("level", Int::class.javaObjectType)

    private fun dao(): SourceHolder {
        // A null factory gives a database held in memory, so every dao() call starts from a fresh
        // three-row table.
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE plan (name TEXT, level INTEGER)")
        for ((n, l) in listOf("B" to 1, "c" to 2, "a" to 1)) {
            db.execSQL("INSERT INTO plan (name, level) VALUES (?, ?)", arrayOf<Any>(n, l))
        }
        return SourceHolder(SourceHolder.TableConfig("plan", arrayOf("name", "level")), db, arrayOf(name, level))
    }

    @Test
    fun listQueryKeepsMatchingRowsOrderedIgnoringCase() {
        val query = ConfigHelper(dao())
        query.where(ConditionEntry(level, "=?", true, 1, null))
        // Both level-1 rows match, and a sorts before B only when case is ignored. A plain byte
        // order would put B first.
        query.orderBy(" ASC", name)
        val rows = query.queryList().map { (it as Array<*>)[0] }
        assertEquals(listOf("a", "B"), rows)
    }

    @Test(expected = PropertyException::class)
    fun conditionOnAColumnOfAnotherTableIsRefused() {
        // other is not one of the two column definitions held by the SourceHolder.
        ConfigHelper(dao()).where(ConditionEntry(ColumnDef("other", String::class.java), "=?", true, "x", null))
    }
}

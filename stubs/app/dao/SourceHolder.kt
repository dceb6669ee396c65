package app.dao

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.bumptech.glide.load.model.Model
import schema.Property

/** Stands for a DAO (greenDAO-style, not served): its table, its database and how it reads rows. */
open class SourceHolder(
    @JvmField val config: TableConfig,
    database: SQLiteDatabase,
    properties: Array<Property>,
) : Model(Descriptor(properties)) {
    @JvmField val db = DbHandle(database)

    class TableConfig(@JvmField val tableName: String, @JvmField val columnNames: Array<String>)

    class DbHandle(@JvmField val handle: Any)

    /** Reads every row as an array of its column strings. */
    open fun readList(cursor: Cursor): ArrayList<*> {
        val rows = ArrayList<Array<String?>>()
        while (cursor.moveToNext()) {
            rows.add(Array(cursor.columnCount) { cursor.getString(it) })
        }
        return rows
    }
}

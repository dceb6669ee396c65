/*
 * Serves the media store in tests from one in-memory SQLite table named audio. onCreate must run
 * first, to open the database and create the table. After that, insert adds rows and query reads
 * them with the caller's projection, selection and sort order, whatever URI is given. Delete and
 * update change nothing and report zero rows.
 */
package mediascan

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri

/** The device's media store for tests: audio rows kept in an in-memory table, queried as the real one is. */
class FakeMediaStore : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // A null path makes SQLite keep the database in memory only, so each provider instance
        // starts with an empty table.
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE audio (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, artist TEXT, album TEXT, " +
                "duration INTEGER, album_id INTEGER, title TEXT, is_music INTEGER)"
        )
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        db.query("audio", projection, selection, selectionArgs, null, null, sortOrder)

    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert("audio", null, values))

    override fun getType(uri: Uri): String? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}

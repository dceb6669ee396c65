/*
 * Declares the version bounds and lifecycle hooks that subclasses supply for a
 * SupportSQLiteDatabase: create, upgrade, downgrade, pre- and post-migrate, configure, open, drop
 * and validate. It also carries an integer flag set that can be changed only by OR-ing bits in.
 * The companion adds a file-deletion helper and a four-character rendering of an int, which
 * toString uses for kind 1.
 */
package app.sqlite

import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.sqlite.db.SupportSQLiteDatabase
import java.io.File
import androidx.room.RoomOpenHelper.ValidationResult

abstract class SqliteCallback {
  val kind: Int
  var mutableFlags = 0

  /**
   * The no-argument form uses kind 2 and leaves the flags at 0.
   */
  constructor() {
    kind = 2
  }

  constructor(flags: Int, kind: Int) {
    this.kind = kind
    mutableFlags = flags
  }

  abstract val version: Int

  abstract val minVersion: Int

  abstract val maxVersion: Int

  abstract val defaultVersion: Int

  abstract val schemaVersion: Int

  open fun addFlags(flag: Int) {
    mutableFlags = flag or mutableFlags
  }

  open fun hasFlags(flag: Int): Boolean {
    // This is true only when every bit of flag is set, so a flag of 0 always passes.
    return mutableFlags and flag == flag
  }

  abstract fun onCreate(db: SupportSQLiteDatabase)

  abstract fun onUpgrade(db: SupportSQLiteDatabase, from: Int, to: Int)

  abstract fun onDowngrade(
    db: SupportSQLiteDatabase,
    mVersion: Int,
    mMinVersion: Int,
  )

  abstract fun onPreMigrate(db: SupportSQLiteDatabase)

  abstract fun onPostMigrate(db: SupportSQLiteDatabase)

  open fun onConfigure(db: SupportSQLiteDatabase) {
  }

  abstract fun onOpen(db: SupportSQLiteDatabase)

  abstract fun dropAllTables(db: SupportSQLiteDatabase)

  abstract fun validateSchema(db: SupportSQLiteDatabase): ValidationResult

  companion object {
    @JvmStatic
    fun deleteDatabaseFile(fileName: String) {
      // The trim drops spaces and control characters, so a name made only of those is skipped too.
      if (fileName.equals(":memory:", ignoreCase = true) || fileName.trim { it <= ' ' }.isEmpty()) {
        return
      }

      Log.w("SupportSQLite", "deleting the database file: $fileName")
      try {
        val databaseFile = File(fileName)
        SQLiteDatabase.deleteDatabase(databaseFile)
      } catch (e: Exception) {
        Log.w("SupportSQLite", "delete failed: ", e)
      }
    }

    @JvmStatic
    fun fourCcToString(fourcc: Int): String {
      val sb = StringBuilder()
      // The most significant byte comes first, so 0x41424344 gives "ABCD".
      sb.append((fourcc shr 24 and 0xff).toChar())
      sb.append((fourcc shr 16 and 0xff).toChar())
      sb.append((fourcc shr 8 and 0xff).toChar())
      sb.append((fourcc and 0xff).toChar())
      return sb.toString()
    }
  }

  // Kind 1 prints the flags as a four-character code.
  override fun toString(): String = when (kind) {
    1 -> fourCcToString(mutableFlags)
    else -> super.toString()
  }
}

package db

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

/**
 * The framework SQLite open helper for a database [name] (null: in memory), with its create/upgrade [callback];
 * [useNoBackupDirectory] keeps the file in the no-backup folder. Made through androidx's framework factory, whose
 * helper class itself is internal.
 */
class DatabaseHelper(
    context: Context,
    name: String?,
    callback: SupportSQLiteOpenHelper.Callback,
    useNoBackupDirectory: Boolean,
) : SupportSQLiteOpenHelper by FrameworkSQLiteOpenHelperFactory().create(
    SupportSQLiteOpenHelper.Configuration.builder(context)
        .name(name)
        .callback(callback)
        .noBackupDirectory(useNoBackupDirectory)
        .build()
)

/*
 * SQLiteOpenHelper that serves three separate schemas, chosen once by which constructor runs:
 * action mapping tables, download breakpoint and block tables, or workout tables. Every lifecycle
 * callback switches on type, so each schema creates, opens, upgrades and downgrades in its own
 * way. saveDownloadInfo and deleteBreakpoint write the breakpoint and block tables, linked by
 * breakpoint_id, so they only find those tables on a type 1 helper. Android calls onCreate on the
 * first open and onUpgrade or onDowngrade when the stored version differs.
 */
package app.weight2;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.misc.StorageException;

import app.download.BlockInfo;
import app.download.DownloadInfo;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.BaseApplication;

public final class WorkoutDatabaseHelper extends SQLiteOpenHelper {
    // Selects the schema: 0 action mapping, 1 download breakpoints, 2 workout records
    public final int type;

    /**
     * Takes the caller's file name and version, and is the only constructor giving type 1.
     */
    public WorkoutDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        type = 1;
    }

    /**
     * Overloads are picked by the argument's static type, so an Application here fixes the file
     * name and version 1 for type 0.
     */
    public WorkoutDatabaseHelper(Application application) {
        super(application, "action_mapping.db", (SQLiteDatabase.CursorFactory) null, 1);
        type = 0;
    }

    public WorkoutDatabaseHelper(BaseApplication application) {
        super(application, "workout.db", (SQLiteDatabase.CursorFactory) null, 1);
        type = 2;
    }

    private final void skipDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private final void skipOpen(SQLiteDatabase db) {
    }

    private final void skipUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Type 0 makes two tables keyed by action_id with spare extra_text, extra_long and
        // extra_float columns.
        switch (type) {
            case 0:
                db.execSQL("CREATE TABLE action_mapping(action_id INTEGER PRIMARY KEY,action_json TEXT,extra_text TEXT,extra_long INTEGER,extra_float REAL);");
                db.execSQL("CREATE TABLE action_download(action_id INTEGER PRIMARY KEY,version_json INTEGER NOT NULL,extra_text TEXT,extra_long INTEGER,extra_float REAL);");
                return;
            case 1:
                // Type 1 creates all four tables on a fresh install, so onUpgrade is not needed
                // for them; IF NOT EXISTS makes each statement harmless if a table already exists.
                db.execSQL("CREATE TABLE IF NOT EXISTS breakpoint( id INTEGER PRIMARY KEY, url VARCHAR NOT NULL, etag VARCHAR, parent_path VARCHAR NOT NULL, filename VARCHAR, task_only_parent_path TINYINT(1) DEFAULT 0, chunked TINYINT(1) DEFAULT 0)");
                db.execSQL("CREATE TABLE IF NOT EXISTS block( id INTEGER PRIMARY KEY AUTOINCREMENT, breakpoint_id INTEGER, block_index INTEGER, start_offset INTEGER, content_length INTEGER, current_offset INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS okdownloadResponseFilename( url VARCHAR NOT NULL PRIMARY KEY, filename VARCHAR NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS taskFileDirty( id INTEGER PRIMARY KEY)");
                return;
            // Constructors only set 0, 1 or 2, so this branch runs for type 2, the workout schema.
            default:
                Log.i("greenDAO", "Creating tables for schema version 1");
                db.execSQL(new StringBuilder("CREATE TABLE ").append("")
                        .append("\"RECENT_WORKOUT\" (\"_id\" INTEGER PRIMARY KEY ,\"DAY\" INTEGER NOT NULL ,\"LAST_TIME\" INTEGER,\"WORKED_COUNT\" INTEGER NOT NULL ,\"PROGRESS\" REAL,\"LEFT_DAY_COUNT\" INTEGER NOT NULL ,\"IS_DELETED\" INTEGER NOT NULL ,\"INT1\" INTEGER NOT NULL ,\"INT2\" INTEGER NOT NULL ,\"LONG1\" INTEGER NOT NULL ,\"LONG2\" INTEGER NOT NULL ,\"DOUBLE1\" REAL NOT NULL ,\"DOUBLE2\" REAL NOT NULL ,\"TEMP1\" TEXT,\"TEMP2\" TEXT,\"TEMP3\" TEXT,\"OTHER\" TEXT);")
                        .toString());
                db.execSQL(new StringBuilder("CREATE TABLE ").append("")
                        .append("\"WORKOUT\" (\"WORKOUT_ID\" INTEGER NOT NULL ,\"DAY\" INTEGER NOT NULL ,\"START_TIME\" INTEGER NOT NULL ,\"_id\" INTEGER PRIMARY KEY NOT NULL ,\"DATE\" INTEGER NOT NULL ,\"EXERCISE_TIME\" INTEGER NOT NULL ,\"REST_TIME\" INTEGER NOT NULL ,\"CUR_ACTION_INDEX\" INTEGER NOT NULL ,\"TOTAL_ACTION_COUNT\" INTEGER NOT NULL ,\"CALORIES\" REAL NOT NULL ,\"UPDATE_TIME\" INTEGER NOT NULL ,\"IS_DELETED\" INTEGER NOT NULL ,\"INT1\" INTEGER NOT NULL ,\"INT2\" INTEGER NOT NULL ,\"LONG1\" INTEGER NOT NULL ,\"LONG2\" INTEGER NOT NULL ,\"DOUBLE1\" REAL NOT NULL ,\"DOUBLE2\" REAL NOT NULL ,\"TEMP1\" TEXT,\"TEMP2\" TEXT,\"TEMP3\" TEXT,\"OTHER\" TEXT);")
                        .toString());
                return;
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        // Type 1 enables write-ahead logging on every open; type 2 skips the base onOpen, and type
        // 0 falls to the default.
        switch (type) {
            case 1:
                super.onOpen(db);
                setWriteAheadLoggingEnabled(true);
                return;
            case 2:
                break;
            default:
                super.onOpen(db);
                break;
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (type) {
            // Type 0 leaves existing tables as they are on any version increase.
            case 0:
                break;
            case 1:
                // The response filename table is added when upgrading from exactly 1 to any
                // later version. The dirty-task table is added for any old version up to 2.
                if (oldVersion == 1 && newVersion >= 2) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS okdownloadResponseFilename( url VARCHAR NOT NULL PRIMARY KEY, filename VARCHAR NOT NULL)");
                }
                // Example: 1 to 3 creates both tables, 2 to 3 only taskFileDirty, and 3 to 4
                // creates nothing.
                if (oldVersion <= 2) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS taskFileDirty( id INTEGER PRIMARY KEY)");
                }
                break;
            // Type 2 upgrades discard all stored workout data and rebuild the tables with the same
            // definitions as onCreate, so the two must stay in step.
            default:
                Log.i("greenDAO",
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.j(oldVersion, newVersion, "Upgrading schema from version ", " to ",
                        " by dropping all tables"));
                // Dropping comes first because the plain CREATE TABLE statements below fail if the
                // table still exists.
                db.execSQL("DROP TABLE IF EXISTS \"RECENT_WORKOUT\"");
                db.execSQL("DROP TABLE IF EXISTS \"WORKOUT\"");
                Log.i("greenDAO", "Creating tables for schema version 1");
                db.execSQL("CREATE TABLE \"RECENT_WORKOUT\" (\"_id\" INTEGER PRIMARY KEY ,\"DAY\" INTEGER NOT NULL ,\"LAST_TIME\" INTEGER,\"WORKED_COUNT\" INTEGER NOT NULL ,\"PROGRESS\" REAL,\"LEFT_DAY_COUNT\" INTEGER NOT NULL ,\"IS_DELETED\" INTEGER NOT NULL ,\"INT1\" INTEGER NOT NULL ,\"INT2\" INTEGER NOT NULL ,\"LONG1\" INTEGER NOT NULL ,\"LONG2\" INTEGER NOT NULL ,\"DOUBLE1\" REAL NOT NULL ,\"DOUBLE2\" REAL NOT NULL ,\"TEMP1\" TEXT,\"TEMP2\" TEXT,\"TEMP3\" TEXT,\"OTHER\" TEXT);");
                db.execSQL("CREATE TABLE \"WORKOUT\" (\"WORKOUT_ID\" INTEGER NOT NULL ,\"DAY\" INTEGER NOT NULL ,\"START_TIME\" INTEGER NOT NULL ,\"_id\" INTEGER PRIMARY KEY NOT NULL ,\"DATE\" INTEGER NOT NULL ,\"EXERCISE_TIME\" INTEGER NOT NULL ,\"REST_TIME\" INTEGER NOT NULL ,\"CUR_ACTION_INDEX\" INTEGER NOT NULL ,\"TOTAL_ACTION_COUNT\" INTEGER NOT NULL ,\"CALORIES\" REAL NOT NULL ,\"UPDATE_TIME\" INTEGER NOT NULL ,\"IS_DELETED\" INTEGER NOT NULL ,\"INT1\" INTEGER NOT NULL ,\"INT2\" INTEGER NOT NULL ,\"LONG1\" INTEGER NOT NULL ,\"LONG2\" INTEGER NOT NULL ,\"DOUBLE1\" REAL NOT NULL ,\"DOUBLE2\" REAL NOT NULL ,\"TEMP1\" TEXT,\"TEMP2\" TEXT,\"TEMP3\" TEXT,\"OTHER\" TEXT);");
                return;
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Type 1 ignores downgrades and keeps its tables; other types use the base behaviour,
        // which Android makes throw on a downgrade.
        switch (type) {
            case 1:
                break;
            default:
                super.onDowngrade(db, oldVersion, newVersion);
                break;
        }
    }

    /**
     * Inserts one block row per block, with block_index set to its list position, then the
     * breakpoint row; throws StorageException at the first insert that returns -1. With three
     * blocks and id 7 it writes block_index 0, 1 and 2, each with breakpoint_id 7.
     */
    public void saveDownloadInfo(DownloadInfo downloadInfo) throws StorageException {
        int blockSize = downloadInfo.blocks.size();
        SQLiteDatabase writableDatabase = getWritableDatabase();
        for (int i = 0; i < blockSize; i++) {
            BlockInfo block = downloadInfo.getBlock(i);
            int id = downloadInfo.id;
            ContentValues values = new ContentValues();
            values.put("breakpoint_id", Integer.valueOf(id));
            values.put("block_index", Integer.valueOf(i));
            values.put("start_offset", Long.valueOf(block.startOffset));
            values.put("content_length", Long.valueOf(block.contentLength));
            // Reads the counter once, so the stored offset is a snapshot at save time.
            values.put("current_offset", Long.valueOf(block.currentOffset.get()));
            if (writableDatabase.insert("block", (String) null, values) == -1) {
                throw new StorageException("insert block " + block + " failed!");
            }
        }
        ContentValues values = new ContentValues();
        values.put("id", Integer.valueOf(downloadInfo.id));
        values.put("url", downloadInfo.url);
        values.put("etag", downloadInfo.etag);
        values.put("parent_path", downloadInfo.parentFile.getAbsolutePath());
        values.put("filename", downloadInfo.filenameHolder.name);
        // Booleans are stored as 1 or 0 to match the TINYINT columns.
        values.put("task_only_parent_path", Integer.valueOf(downloadInfo.taskOnlyParentPath ? 1 : 0));
        values.put("chunked", Integer.valueOf(downloadInfo.chunked ? 1 : 0));
        // insert returns -1 rather than throwing on failure, such as an existing breakpoint with
        // the same id, hence the explicit check.
        if (writableDatabase.insert("breakpoint", (String) null, values) == -1) {
            throw new StorageException("insert info " + downloadInfo + " failed!");
        }
    }

    /**
     * Deletes the breakpoint row, then its blocks; any exception is printed and not rethrown, and
     * if the first delete throws the blocks stay.
     */
    public void deleteBreakpoint(int breakpointId) {
        try {
            getWritableDatabase().delete("breakpoint", "id = ?", new String[]{String.valueOf(breakpointId)});
            getWritableDatabase().delete("block", "breakpoint_id = ?", new String[]{String.valueOf(breakpointId)});
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

/*
 * Wraps an open SQLiteDatabase for the DAOs, and each method forwards to it. Transactions follow
 * the platform order: beginTransaction, then setTransactionSuccessful once the writes succeed,
 * then endTransaction in a finally block, or the writes roll back.
 */
package database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import uw.DelayKt;

/** The DAOs' database: an open SQLiteDatabase ({@link #rawDatabase}) with the calls they make on it. */
public class CanvasTransform {
    public final Object rawDatabase;

    public CanvasTransform(SQLiteDatabase database) {
        this.rawDatabase = database;
    }

    public SQLiteDatabase sqlite() {
        return (SQLiteDatabase) rawDatabase;
    }

    public void beginTransaction() {
        sqlite().beginTransaction();
    }

    public void setTransactionSuccessful() {
        sqlite().setTransactionSuccessful();
    }

    public void endTransaction() {
        sqlite().endTransaction();
    }

    public Cursor rawQuery(String sql, String[] args) {
        return sqlite().rawQuery(sql, args);
    }

    /**
     * Each call compiles a new statement and wraps it in a new DelayKt.
     */
    public DelayKt compileStatement(String sql) {
        return new DelayKt(sqlite().compileStatement(sql));
    }
}

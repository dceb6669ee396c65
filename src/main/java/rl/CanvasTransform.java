package rl;

import android.database.sqlite.SQLiteDatabase;

/** The workout database as BaseApplication opens it for the DAO session (schema version {@link #version}). */
public final class CanvasTransform extends database.CanvasTransform {
    public final int version;

    public CanvasTransform(SQLiteDatabase database, int version) {
        super(database);
        this.version = version;
    }
}

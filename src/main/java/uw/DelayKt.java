package uw;

import android.database.sqlite.SQLiteStatement;

/** A DAO's compiled statement (the name the DAOs give it): binds values and runs the statement. */
public final class DelayKt {
    /** The SQLiteStatement underneath. */
    public final Object statement;

    public DelayKt(SQLiteStatement statement) {
        this.statement = statement;
    }

    private SQLiteStatement sql() {
        return (SQLiteStatement) statement;
    }

    public void bindLong(int index, long value) {
        sql().bindLong(index, value);
    }

    /** Value first, then index (as the DAOs call it). */
    public void bindDouble(double value, int index) {
        sql().bindDouble(index, value);
    }

    public void bindString(int index, String value) {
        sql().bindString(index, value);
    }

    public void clearBindings() {
        sql().clearBindings();
    }

    public long executeInsert() {
        return sql().executeInsert();
    }
}

package uw;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import androidx.room.data.model.Workout;

import java.util.ArrayList;
import java.util.List;

import database.CanvasTransform;
import xw.DaoConfiguration;

/**
 * Base of the workout DAOs (the name they give it): a table's rows written from and read into entities. The DAO
 * binds an entity's values and reads a row back; this class runs the statements.
 */
public abstract class AudioFocusCompat {
    public final DaoConfiguration config;
    public final CanvasTransform database;
    public final DaoConfiguration.Statements statements;

    protected AudioFocusCompat(DaoConfiguration config) {
        this.config = config;
        this.database = config.db;
        this.statements = config.statements;
    }

    public abstract Object getKey(Workout entity);

    public abstract Object readKey(Cursor cursor);

    public abstract Object updateKeyAfterInsert(long rowId, Object entity);

    public abstract void bindValues(SQLiteStatement statement, Object entity);

    public abstract void bindValues(DelayKt statement, Object entity);

    public abstract Object readEntity(Cursor cursor);

    /** Inserts inside the caller's transaction; returns the row id. */
    public long insertInsideTransaction(Object entity, DelayKt statement) {
        synchronized (statement) {
            bindValues(statement, entity);
            return statement.executeInsert();
        }
    }

    /** After an insert: the entity takes the row id as its key (a failed insert, -1, changes nothing). */
    public void updateKeyAfterInsert(Object entity, long rowId, boolean lock) {
        if (rowId != -1) updateKeyAfterInsert(rowId, entity);
    }

    /** Inserts (or replaces) one entity in its own transaction and gives it its key. */
    public long insert(Object entity) {
        DelayKt statement = statements.getInsertStatement();
        long rowId;
        database.beginTransaction();
        try {
            rowId = insertInsideTransaction(entity, statement);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        updateKeyAfterInsert(entity, rowId, true);
        return rowId;
    }

    /** Every row of the table, in row order. */
    public List<Object> loadAll() {
        List<Object> rows = new ArrayList<>();
        try (Cursor cursor = database.rawQuery("SELECT * FROM \"" + config.tableName + "\"", null)) {
            while (cursor.moveToNext()) rows.add(readEntity(cursor));
        }
        return rows;
    }

    /** Inserts (or replaces) each entity, as greenDAO's save of a list. */
    public void saveAll(Iterable<?> entities) {
        for (Object entity : entities) insert(entity);
    }
}

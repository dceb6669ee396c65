package app.workout8;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import conditions.ColumnCondition;
import uw.AudioFocusCompat;
import uw.GoalEvent;

/**
 * The query builder WorkoutQueries uses (the query-builder role of the app.config.ConfigHelper grab-bag): AND-ed
 * column conditions, an ORDER BY and a LIMIT over one DAO's table; values are bound as parameters.
 */
public final class ConfigHelper<T> {
    private final AudioFocusCompat dao;
    private final ArrayList<ColumnCondition> conditions = new ArrayList<>();
    private StringBuilder orderBy;
    /** Values bound to the WHERE clause's placeholders (filled by appendWhereClause). */
    public final ArrayList<Object> values = new ArrayList<>();
    public Integer limit;

    public ConfigHelper(AudioFocusCompat dao) {
        this.dao = dao;
    }

    public void addCondition(ColumnCondition condition) {
        conditions.add(condition);
    }

    /** Orders by the columns, each followed by the suffix (" ASC" or " DESC"). */
    public ConfigHelper<T> appendColumns(String suffix, GoalEvent... columns) {
        for (GoalEvent column : columns) {
            if (orderBy == null) orderBy = new StringBuilder();
            else orderBy.append(',');
            orderBy.append("T.\"").append(column.columnName).append('"').append(suffix);
        }
        return this;
    }

    /** Appends " WHERE ..." for the conditions (nothing when there are none) and collects their values. */
    public void appendWhereClause(StringBuilder builder) {
        values.clear();
        for (int i = 0; i < conditions.size(); i++) {
            builder.append(i == 0 ? " WHERE " : " AND ");
            conditions.get(i).appendTo(builder, "T");
            conditions.get(i).appendValuesTo(values);
        }
    }

    /** Runs the query and reads every row into an entity of the DAO. */
    public ArrayList<T> queryRows() {
        StringBuilder sql = new StringBuilder("SELECT T.* FROM \"").append(dao.config.tableName).append("\" T");
        appendWhereClause(sql);
        if (orderBy != null) sql.append(" ORDER BY ").append(orderBy);
        if (limit != null) sql.append(" LIMIT ").append(limit.intValue());
        String[] args = new String[values.size()];
        for (int i = 0; i < args.length; i++) args[i] = values.get(i) == null ? null : values.get(i).toString();
        ArrayList<T> rows = new ArrayList<>();
        try (Cursor cursor = ((SQLiteDatabase) dao.database.rawDatabase).rawQuery(sql.toString(), args)) {
            while (cursor.moveToNext()) rows.add((T) dao.readEntity(cursor));
        }
        return rows;
    }
}
